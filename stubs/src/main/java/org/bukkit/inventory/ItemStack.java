// Stand-in for Bukkit's ItemStack (not the real API): a material, a display name and enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material typ;
	private final Map<Enchantment, Integer> verzauberungen = new LinkedHashMap<>();
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material typ) {
		this.typ = typ;
	}

	public Material getType() {
		return typ;
	}

	/**
	 * This returns the live meta, so changes stick without setItemMeta; Bukkit hands out a copy.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	public void addEnchantment(Enchantment verzauberung, int stufe) {
		verzauberungen.put(verzauberung, stufe);
	}

	@Override
	public String toString() {
		String name = meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"";
		return typ + name + (verzauberungen.isEmpty() ? "" : " " + verzauberungen);
	}
}
