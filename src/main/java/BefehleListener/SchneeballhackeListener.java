/*
 * On a right click in the air or on a block, the held item must match one of four hoes by both its
 * material and one of two display names. The match picks the projectile class, the player launches
 * Befehle.Feuerrate of them, and the event is cancelled. Any other item, action or name returns
 * with the event untouched.
 */
package BefehleListener;

import me.FenriVo.Einfache_AdminBefehle.Befehle;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A right click with a hoe from the /Aw menu shoots Befehle.Feuerrate projectiles. The hoe is known
 * by its material and the name the menu gives it in either language.
 */
public class SchneeballhackeListener implements Listener {

	@EventHandler
	public void onBenutzen(PlayerInteractEvent e){
		ItemStack Item = e.getItem();
		if(Item == null || (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)){
			return;
		}
		// An item with no display name gives null here, and the literal-first equals calls below
		// simply fail to match it.
		String Name = Item.getItemMeta().getDisplayName();
		Class<? extends Projectile> Geschoss;
		if(Item.getType() == Material.IRON_HOE && ("Schneeballhacke".equals(Name) || "snowballhoe".equals(Name))){
			Geschoss = Snowball.class;
		} else if(Item.getType() == Material.GOLD_HOE && ("Feuerballhacke".equals(Name) || "fireballhoe".equals(Name))){
			Geschoss = Fireball.class;
		} else if(Item.getType() == Material.DIAMOND_HOE && ("Pfeilhacke".equals(Name) || "arrowhoe".equals(Name))){
			Geschoss = Arrow.class;
		} else if(Item.getType() == Material.WOOD_HOE && ("Eihacke".equals(Name) || "egghoe".equals(Name))){
			Geschoss = Egg.class;
		} else {
			return;
		}
		// A Feuerrate of 3 gives three launches; at 0 or below there are none, yet the event is
		// still cancelled.
		for(int i = 0; i < Befehle.Feuerrate; i++){
			e.getPlayer().launchProjectile(Geschoss);
		}
		e.setCancelled(true);
	}
}
