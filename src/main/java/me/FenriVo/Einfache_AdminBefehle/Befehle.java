/*
 * Registers three event listeners and, for chat commands, answers in German or English depending
 * on the shared static language field. On enable it registers those listeners and then loads the
 * config, filling in any missing keys from the defaults. The Aw command builds an 18-slot menu
 * whose labels reflect the current language, mute state and fire rate. Five informational commands
 * each read an on/off flag and a message text from the config. Two further commands switch the
 * language for everyone until the plugin class is loaded again.
 */
package me.FenriVo.Einfache_AdminBefehle;

import BefehleListener.BefehleListener_2;
import BefehleListener.ChatListener;
import BefehleListener.SchneeballhackeListener;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit plugin entry point: the server creates it, calls onEnable once, and then routes every
 * command declared for this plugin to onCommand.
 */
public class Befehle extends JavaPlugin {
	
	/**
	 * Public and static, so any class can change it. Here it is only read, to choose between the
	 * activate and deactivate label of the coal item in slot 12.
	 */
	public static boolean Chataus = false;
	/**
	 * The § codes are Minecraft colour codes that tint the brackets and the name. Prefixeng is the
	 * same prefix used when English is selected.
	 */
	public static String Prefix = "§7[§1Admin Werkzeuge§7] ";
	public static String Prefixeng = "§7[§1Admin tools§7] ";
	/**
	 * Read only when the Aw menu is built. Values 1 and 2 produce an "increase" label, and 3
	 * produces a "set to 1" label. Any other value leaves the arrow without a custom name.
	 */
	public static int Feuerrate = 1;
	/**
	 * Starts as null, so until the English or Deutsch command runs, every language check fails and
	 * German text is used. It is static, so one player's choice affects all players and the
	 * console.
	 */
	public static String Sprache;
	
	/**
	 * Listeners are registered before the config is loaded, so they exist even if loading throws.
	 */
	public void onEnable(){
		 getServer().getPluginManager().registerEvents(new BefehleListener_2(), this);	
		 getServer().getPluginManager().registerEvents(new SchneeballhackeListener(), this);	
		 getServer().getPluginManager().registerEvents(new ChatListener(), this);	
		// Runs last in onEnable, so the informational commands see the file with its defaults
		// merged in.
		Configladen();
	}
	
	 /**
	  * Shared by all players. Each Aw call replaces it with a fresh inventory before filling it,
	  * so the reference only points to the menu built most recently.
	  */
	 private Inventory inv = null;

	 /**
	  * Tries the command names in a fixed order: Aw, Team, TS, YT, Event, Regeln, English,
	  * Deutsch, with case ignored. The first match handles the command. Returning true tells
	  * Bukkit the command was handled; returning false makes it show the command's usage text.
	  */
	 @Override
	 public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		 
		// Stays null for the console and other non-player senders. Each branch below checks this
		// to decide whether a sender may use the command and whom to reply to.
		Player p = null;
		 
		if (sender instanceof Player) {
			p = (Player) sender;
		}
		
		if(cmd.getName().equalsIgnoreCase("Aw")){
		
		// The menu is an inventory view, which only a player can open, so other senders get an
		// error and true.
		if (p==null){
			//Wenn der Command nicht in das Spiel eingegeben wird.
			if(Sprache == "Englisch"){
			sender.sendMessage(Prefixeng+ ChatColor.RED+"This command is only available for players.");
			} else {
			sender.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist nur für Spieler verfügbar.");
			}
			return true;
		}
		
		  // Without this permission nothing is sent and control falls through to the final return
		  // false, so the player sees the usage text instead.
		  if(p.hasPermission("Aw.benutzen")){
		  if(Sprache == "Englisch"){
	     // 3*6 gives 18 slots, indices 0 to 17. setItem below uses every one of them. The title
	     // depends only on the language.
	     inv = p.getPlayer().getServer().createInventory(null, 3*6,"tools");
	     } else {
	     inv = p.getPlayer().getServer().createInventory(null, 3*6,"Werkzeuge");
	     }
	     
	     // Each menu item follows the same pattern: create the stack, take its meta, set a display
	     // name in the current language, then store the meta back. The name is only applied once
	     // setItemMeta runs.
	     ItemStack Inventarleeren = new ItemStack(Material.GLASS);
	      ItemMeta InventarleerenMeta = Inventarleeren.getItemMeta();
	      if(Sprache == "Englisch"){
	      InventarleerenMeta.setDisplayName("clear your own inventory");
	      } else {
	      InventarleerenMeta.setDisplayName("eigenes Inventar leeren");
	      }
	      Inventarleeren.setItemMeta(InventarleerenMeta);

	      ItemStack Spielmodus1 = new ItemStack(Material.NETHER_STAR);
	      ItemMeta Spielmodus1Meta = Spielmodus1.getItemMeta();
	      if(Sprache == "Englisch"){
	      Spielmodus1Meta.setDisplayName("gamemode 1");
	      } else {
	      Spielmodus1Meta.setDisplayName("Kreativmodus");
	      }
	      Spielmodus1.setItemMeta(Spielmodus1Meta);
	      
	     ItemStack Spielmodus0 = new ItemStack(Material.IRON_PICKAXE);
	      ItemMeta Spielmodus0Meta = Spielmodus0.getItemMeta();
	      if(Sprache == "Englisch"){
	      Spielmodus0Meta.setDisplayName("gamemode 0");
	      } else {
	      Spielmodus0Meta.setDisplayName("Überlebensmodus");
	      }
	      Spielmodus0.setItemMeta(Spielmodus0Meta);
	      
	      ItemStack Diamantzeug = new ItemStack(Material.DIAMOND);
	      ItemMeta DiamantzeugMeta = Diamantzeug.getItemMeta();
	      if(Sprache == "Englisch"){
	      DiamantzeugMeta.setDisplayName("diamond things");
	      } else {
	      DiamantzeugMeta.setDisplayName("Diamantausrüstung");
	      }
	      Diamantzeug.setItemMeta(DiamantzeugMeta);
	      
	      ItemStack inMinecraftheilen = new ItemStack(Material.POTION);
	      ItemMeta inMinecraftheilenMeta = inMinecraftheilen.getItemMeta();
	      if(Sprache == "Englisch"){
	      inMinecraftheilenMeta.setDisplayName("heal yourself in Minecraft");
	      } else {
	      inMinecraftheilenMeta.setDisplayName("in Minecraft heilen");
	      }
	      inMinecraftheilen.setItemMeta(inMinecraftheilenMeta);
	      
	     ItemStack Verzauberungen = new ItemStack(Material.BOW);
	      ItemMeta VerzauberungenMeta = Verzauberungen.getItemMeta();
	      if(Sprache == "Englisch"){
	      VerzauberungenMeta.setDisplayName("superbow");
	      } else {
	      VerzauberungenMeta.setDisplayName("Superbogen");
	      }
	      Verzauberungen.setItemMeta(VerzauberungenMeta);
	      
	      ItemStack Schneeballhacke = new ItemStack(Material.IRON_HOE);
	      ItemMeta SchneeballhackeMeta = Schneeballhacke.getItemMeta();
	      if(Sprache == "Englisch"){
	      SchneeballhackeMeta.setDisplayName("snowballhoe");
	      } else {
	      SchneeballhackeMeta.setDisplayName("Schneeballhacke");
	      }
	      Schneeballhacke.setItemMeta(SchneeballhackeMeta);
	      
	      ItemStack Feuerballhacke = new ItemStack(Material.GOLD_HOE);
	      ItemMeta FeuerballhackeMeta = Feuerballhacke.getItemMeta();
	      if(Sprache == "Englisch"){
	      FeuerballhackeMeta.setDisplayName("fireballhoe");
	      } else {
	      FeuerballhackeMeta.setDisplayName("Feuerballhacke");
	      }
	      Feuerballhacke.setItemMeta(FeuerballhackeMeta);
	      
	      ItemStack Pfeilhacke = new ItemStack(Material.DIAMOND_HOE);
	      ItemMeta PfeilhackeMeta = Pfeilhacke.getItemMeta();
	      if(Sprache == "Englisch"){
	      PfeilhackeMeta.setDisplayName("arrowhoe");
	      } else {
	      PfeilhackeMeta.setDisplayName("Pfeilhacke");
	      }
	      Pfeilhacke.setItemMeta(PfeilhackeMeta);
	      
	      ItemStack Eihacke = new ItemStack(Material.WOOD_HOE);
	      ItemMeta EihackeMeta = Eihacke.getItemMeta();
	      if(Sprache == "Englisch"){
	      EihackeMeta.setDisplayName("egghoe");
	      } else {
	      EihackeMeta.setDisplayName("Eihacke");
	      }
	      Eihacke.setItemMeta(EihackeMeta);
	      
	      ItemStack Explosion = new ItemStack(Material.TNT);
	      ItemMeta ExplosionMeta = Explosion.getItemMeta();
	      if(Sprache == "Englisch"){
	      ExplosionMeta.setDisplayName("explosion");
	      } else {
	      ExplosionMeta.setDisplayName("Explosion");
	      }
	      Explosion.setItemMeta(ExplosionMeta);
	      
	      ItemStack Baldverfuegbar = new ItemStack(Material.PORTAL);
	      ItemMeta BaldverfuegbarMeta = Baldverfuegbar.getItemMeta();
	      if(Sprache == "Englisch"){
	      BaldverfuegbarMeta.setDisplayName("Coming soon");
	      } else {
	      BaldverfuegbarMeta.setDisplayName("Bald verfügbar");
	      }
	      Baldverfuegbar.setItemMeta(BaldverfuegbarMeta);
	      
	      // The label shows the opposite of the current Chataus value. When the mute is off the
	      // item offers to turn it on, and the other way round.
	      ItemStack ChatausItem = new ItemStack(Material.COAL);
	      ItemMeta ChatausItemMeta = ChatausItem.getItemMeta();
	      if (!(Chataus)){
	    	  if(Sprache == "Englisch"){
	    	  ChatausItemMeta.setDisplayName("activate globalmute");
	    	  } else {
		      ChatausItemMeta.setDisplayName("Chataus anschalten");
	    	  }
	      } else {
	    	  if(Sprache == "Englisch"){
	    	  ChatausItemMeta.setDisplayName("deactivate globalmute");
	    	  } else {
			  ChatausItemMeta.setDisplayName("Chataus ausschalten");
	    	  }
	      }
	      ChatausItem.setItemMeta(ChatausItemMeta);
	      
	      ItemStack FeuerrateItem = new ItemStack(Material.ARROW);
	      ItemMeta FeuerrateItemMeta = FeuerrateItem.getItemMeta();
	      // Example: with Feuerrate 3 the label reads "set the firerate to 1 (at the moment: 3)".
	      // With 1 or 2 it offers to increase.
	      if (Feuerrate == 1){
	    	  if(Sprache == "Englisch"){
		      FeuerrateItemMeta.setDisplayName("increase firerate(at the moment: 1)");
	    	  } else {
			  FeuerrateItemMeta.setDisplayName("Feuerrate erhöhen(derzeitig: 1)");
	    	  }
		  } else if (Feuerrate == 2){
			  if(Sprache == "Englisch"){
			  FeuerrateItemMeta.setDisplayName("increase firerate(at the moment: 2)");
			  } else {
		      FeuerrateItemMeta.setDisplayName("Feuerrate erhöhen(derzeitig: 2)");
			  }
	      } else if (Feuerrate == 3){
	    	  if(Sprache == "Englisch"){
	    	  FeuerrateItemMeta.setDisplayName("set the firerate to 1(at the moment: 3)");
	    	  } else {
		      FeuerrateItemMeta.setDisplayName("Feuerrate auf 1 stellen(derzeitig: 3)");
	    	  }
	      }
	      FeuerrateItem.setItemMeta(FeuerrateItemMeta);
	      
	      // Slots 0 to 12 hold the tools in a fixed order. Slots 13 to 17 all receive the same
	      // placeholder stack.
	      inv.setItem(0, Inventarleeren);
	      inv.setItem(1, Spielmodus1);
	      inv.setItem(2, Spielmodus0);
	      inv.setItem(3, Diamantzeug);
	      inv.setItem(4, inMinecraftheilen);
	      inv.setItem(5, Verzauberungen);
	      inv.setItem(6, Schneeballhacke);
	      inv.setItem(7, Feuerballhacke);
	      inv.setItem(8, Pfeilhacke);
	      inv.setItem(9, Eihacke);
	      inv.setItem(10, FeuerrateItem);
	      inv.setItem(11, Explosion);
	      inv.setItem(12, ChatausItem);
	      inv.setItem(13, Baldverfuegbar);
	      inv.setItem(14, Baldverfuegbar);
	      inv.setItem(15, Baldverfuegbar);
	      inv.setItem(16, Baldverfuegbar);
	      inv.setItem(17, Baldverfuegbar);
	      // p.getPlayer() is the sender itself, so the menu opens for the player who typed the
	      // command.
	      p.getPlayer().openInventory(inv);
		 
		 return true;
	  }
		}

		else { if (cmd.getName().equalsIgnoreCase("Team")) {
		    	  
		      // Team, TS, YT, Event and Regeln map to Befehl1 to Befehl5. Each reads an "aktiv"
		      // boolean and an "Ausgabe" text under the same path. A missing flag reads as false,
		      // so the command reports that it is disabled.
		      if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl1.aktiv")  == true) {
		      if (p==null){
		      if(Sprache == "Englisch"){
		      // The configured text is appended to the prefix without a colour code of its own, so
		      // any § codes inside it take effect. The console and players get the same text.
		      sender.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl1.Ausgabe"));
		      } else {
		      sender.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl1.Ausgabe"));
		      }
		      } else {
		      if(Sprache == "Englisch"){
		      p.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl1.Ausgabe"));
		      } else {
		      p.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl1.Ausgabe"));
		      }
		      }
		      return true;
		      }else {
		            	  if (p==null){
		        	      if(Sprache == "Englisch"){
		            	  sender.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment.");
		            	  } else {
		            	  sender.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
		            	  }
		            	  } else {
		            	  if(Sprache == "Englisch"){
		            	  p.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment.");
		            	  } else {
			              p.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
		            	  }
		            	  }

		            		return true;
		            }

		}else{
		    if (cmd.getName().equalsIgnoreCase("TS")) {
		              // Same flow as Team, but it reads the Befehl2 keys.
		              if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl2.aktiv")  == true) {
		              if (p==null){
		              if(Sprache == "Englisch"){
		              sender.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl2.Ausgabe"));
		              } else {
		              sender.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl2.Ausgabe"));
		              }
		              } else {
		              if(Sprache == "Englisch"){
		              p.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl2.Ausgabe"));
		              } else {
		              p.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl2.Ausgabe"));
		              }
		              }
		             return true;
		              }else {
	            	  if (p==null){
		        	  if(Sprache == "Englisch"){
	            	  sender.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment.");
	            	  } else {
	            	  sender.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
	            	  }
	            	  } else {
	            	  if(Sprache == "Englisch"){
	            	  p.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment..");
	            	  } else {
		              p.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
	            	  }
	            	  }

	            		return true;
	            }

		}else{
		    if (cmd.getName().equalsIgnoreCase("YT")) {
    
		              // Same flow, but it reads the Befehl3 keys.
		              if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl3.aktiv")  == true) {
		              if (p==null){
		              if(Sprache == "Englisch"){
		              sender.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl3.Ausgabe"));
		              } else {
		              sender.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl3.Ausgabe"));
		              }
		              } else {
		              if(Sprache == "Englisch"){
		              p.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl3.Ausgabe"));
		              } else {
		              p.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl3.Ausgabe"));
		              }
		              }
		              return true;
		              }else {
		            	  if (p==null){
		            	  if(Sprache == "Englisch"){
			              sender.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment..");
		            	  } else {
			              sender.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
		            	  }
		            	  } else {
		            	  if(Sprache == "Englisch"){
		            	  p.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment..");
		            	  } else {
		            	  p.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
		            	  }
		            	  }

		            		return true;
		            }

		}else{
		    if (cmd.getName().equalsIgnoreCase("Event")) {
		      // Same flow, but it reads the Befehl4 keys.
		      if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl4.aktiv")  == true) {
		              if (p==null){
		              if(Sprache == "Englisch"){
		              sender.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl4.Ausgabe"));
		              } else {
		              sender.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl4.Ausgabe"));
		              }
		              } else {
		              if(Sprache == "Englisch"){
		              p.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl4.Ausgabe"));
		              } else {
		              p.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl4.Ausgabe"));
		              }
		              }
		                      return true;
		                      }else {
		            	  if (p==null){
		            	  if(Sprache == "Englisch"){
			              sender.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment.");
			              } else {
		            	  sender.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
		            	  }
		            	  } else {
		            	  if(Sprache == "Englisch"){
		            	  p.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment.");
		            	  } else {
		            	  p.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
		            	  }
		            	  }

		                    	return true;
		            }

		}
		else{
		    if (cmd.getName().equalsIgnoreCase("Regeln")) {
		      // Same flow, but it reads the Befehl5 keys.
		      if (this.getConfig().getBoolean("Admin Werkzeuge.Informationen.Befehl5.aktiv")  == true) {
		              if (p==null){
		              if(Sprache == "Englisch"){
		              sender.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl5.Ausgabe"));
		              } else {
		              sender.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl5.Ausgabe"));
		              }
		              } else {
		              if(Sprache == "Englisch"){
		              p.sendMessage(Prefixeng+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl5.Ausgabe"));
		              } else {
		              p.sendMessage(Prefix+this.getConfig().getString("Admin Werkzeuge.Informationen.Befehl5.Ausgabe"));
		              }
		              }
		                      return true;
		                      }else {
		            	  if (p==null){
		            	  if(Sprache == "Englisch"){
			              sender.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment.");
			              } else {
		            	  sender.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
		            	  }
		            	  } else {
		            	  if(Sprache == "Englisch"){
		            	  p.sendMessage(Prefixeng+ ChatColor.RED+"This command isn´t activated at the moment.");
		            	  } else {
		            	  p.sendMessage(Prefix+ ChatColor.RED+"Dieser Befehl ist derzeit nicht aktiviert.");
		            	  }
		            	  }

		                    	return true;
		            }

		}
		else{
		    if (cmd.getName().equalsIgnoreCase("English")) {
		    // A player needs the AdminWerkzeuge.Sprache permission. A non-player sender switches
		    // the language with no permission check.
		    if(p != null){
		    if(p.hasPermission("AdminWerkzeuge.Sprache")){
	        // Only the static field changes and nothing is written to the config, so the choice
	        // lasts until the plugin class is loaded again.
	        Sprache="Englisch";
	        p.sendMessage(Prefixeng+"Your language is now English until the next reload.");
		    } 
		    } else {
			Sprache="Englisch";
	        sender.sendMessage(Prefixeng+"Your language is now English until the next reload.");
		    }
		    // Returns true even when a player without the permission is silently ignored, so no
		    // usage text appears.
		    return true;
	        }
		else{
		    if (cmd.getName().equalsIgnoreCase("Deutsch")) {
		    if(p != null){
		    if(p.hasPermission("AdminWerkzeuge.Sprache")){
	        // Any value other than Englisch sends every language check to the German branch, so
	        // this mainly resets a previous English choice.
	        Sprache="Deutsch";
	        p.sendMessage(Prefix+"Deine Sprache ist jetzt Deutsch.");
		    } 
		    } else {
			Sprache="Deutsch";
	        sender.sendMessage(Prefix+"Deine Sprache ist jetzt Deutsch.");
		    }
		    return true;
	        }
		}}}}}}}
		
	 // Reached for unmatched command names and for Aw used without permission.
	 return false;
	 }

		/**
		 * Public, so another class can call it again at run time to reread the file.
		 */
		public void Configladen(){
			// Rereads config.yml from the plugin folder, replacing any values held in memory.
			this.reloadConfig();
			// Keys in the file win. Keys absent from the file are taken from the config bundled
			// with the plugin.
			this.getConfig().options().copyDefaults(true);
			// Writes the merged result back, so on the next start a missing file or a missing key
			// is already filled with its default.
			saveConfig();
			
		}
}
