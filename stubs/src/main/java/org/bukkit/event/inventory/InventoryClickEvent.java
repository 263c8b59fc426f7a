// Stand-in for Bukkit's InventoryClickEvent (not the real API).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity wer;
	private final Inventory inventar;
	private final ItemStack item;

	public InventoryClickEvent(HumanEntity wer, Inventory inventar, int platz) {
		this.wer = wer;
		this.inventar = inventar;
		// The item is read once here; Bukkit reads the slot on each getCurrentItem call.
		this.item = inventar.getItem(platz);
	}

	public HumanEntity getWhoClicked() {
		return wer;
	}

	public Inventory getInventory() {
		return inventar;
	}

	public ItemStack getCurrentItem() {
		return item;
	}
}
