// Stand-in for Bukkit's PlayerInteractEvent (not the real API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's event, this stub carries no clicked block or face.
 */
public class PlayerInteractEvent extends Event {
	private final Player spieler;
	private final Action aktion;
	private final ItemStack item;

	public PlayerInteractEvent(Player spieler, Action aktion, ItemStack item) {
		this.spieler = spieler;
		this.aktion = aktion;
		this.item = item;
	}

	public Player getPlayer() {
		return spieler;
	}

	public Action getAction() {
		return aktion;
	}

	public ItemStack getItem() {
		return item;
	}
}
