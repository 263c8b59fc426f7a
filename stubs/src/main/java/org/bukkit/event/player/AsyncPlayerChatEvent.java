// Stand-in for Bukkit's AsyncPlayerChatEvent (not the real API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {
	private final Player spieler;

	public AsyncPlayerChatEvent(Player spieler) {
		this.spieler = spieler;
	}

	public Player getPlayer() {
		return spieler;
	}
}
