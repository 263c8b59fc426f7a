// Stand-in for Bukkit's Inventory (not the real API): slots; a player's own inventory prints what it gets and loses.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.entity.Player;

public class Inventory {
	private final InventoryHolder halter;
	private final ItemStack[] inhalt;
	private final String name;

	public Inventory(InventoryHolder halter, int groesse, String name) {
		this.halter = halter;
		this.inhalt = new ItemStack[groesse];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return inhalt.length;
	}

	public ItemStack getItem(int platz) {
		return inhalt[platz];
	}

	public void setItem(int platz, ItemStack item) {
		inhalt[platz] = item;
	}

	/**
	 * Each item takes one whole empty slot; Bukkit first merges items into matching stacks.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> uebrig = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int platz = Arrays.asList(inhalt).indexOf(null);
			if (platz < 0) {
				uebrig.put(i, items[i]);
			} else {
				inhalt[platz] = items[i];
				melden("gets " + items[i]);
			}
		}
		return uebrig;
	}

	public void clear() {
		Arrays.fill(inhalt, null);
		melden("has an empty inventory");
	}

	private void melden(String was) {
		if (halter instanceof Player) {
			((Player) halter).melden(was);
		}
	}
}
