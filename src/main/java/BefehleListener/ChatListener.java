package BefehleListener;

import me.FenriVo.Einfache_AdminBefehle.Befehle;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * The global chat mute: while Befehle.Chataus is true, every chat message is cancelled and its
 * sender is told.
 */
public class ChatListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		if(Befehle.Chataus){
			e.setCancelled(true);
			if(Befehle.Sprache == "Englisch"){
			e.getPlayer().sendMessage(Befehle.Prefixeng+ ChatColor.RED+"The chat is switched off at the moment.");
			} else {
			e.getPlayer().sendMessage(Befehle.Prefix+ ChatColor.RED+"Der Chat ist derzeit ausgeschaltet.");
			}
		}
	}
}
