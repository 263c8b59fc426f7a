package BefehleListener;

import me.FenriVo.Einfache_AdminBefehle.Befehle;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Gives the items of the /Aw menu their actions. Only the menu ("Werkzeuge" or "tools") is handled;
 * a click there never moves an item, and after a handled click the menu closes, so the next /Aw
 * shows the new labels.
 */
public class BefehleListener_2 implements Listener {

	@EventHandler
	public void onKlick(InventoryClickEvent e){
		String Titel = e.getInventory().getName();
		if(!(Titel.equals("Werkzeuge") || Titel.equals("tools"))){
			return;
		}
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		ItemStack Item = e.getCurrentItem();
		if(Item == null){
			return;
		}
		switch(Item.getType()){
		case GLASS:
			p.getInventory().clear();
			break;
		case NETHER_STAR:
			p.setGameMode(GameMode.CREATIVE);
			break;
		case IRON_PICKAXE:
			p.setGameMode(GameMode.SURVIVAL);
			break;
		case DIAMOND:
			p.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD), new ItemStack(Material.DIAMOND_HELMET),
					new ItemStack(Material.DIAMOND_CHESTPLATE), new ItemStack(Material.DIAMOND_LEGGINGS), new ItemStack(Material.DIAMOND_BOOTS));
			break;
		case POTION:
			p.setHealth(p.getMaxHealth());
			break;
		case BOW:
			// Infinity needs one arrow in the inventory to shoot.
			Item.addEnchantment(Enchantment.ARROW_DAMAGE, 5);
			Item.addEnchantment(Enchantment.ARROW_INFINITE, 1);
			p.getInventory().addItem(Item, new ItemStack(Material.ARROW));
			break;
		case IRON_HOE:
		case GOLD_HOE:
		case DIAMOND_HOE:
		case WOOD_HOE:
			// The hoe keeps the menu's name, which SchneeballhackeListener looks for.
			p.getInventory().addItem(Item);
			break;
		case ARROW:
			// 1 to 2 to 3 and back to 1, as the arrow's labels say.
			Befehle.Feuerrate = Befehle.Feuerrate % 3 + 1;
			break;
		case TNT:
			p.getWorld().createExplosion(p.getLocation(), 4F);
			break;
		case COAL:
			Befehle.Chataus = !Befehle.Chataus;
			break;
		default:
			return;
		}
		p.closeInventory();
	}
}
