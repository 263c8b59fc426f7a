// Stand-in for Bukkit's Enchantment (not the real API): the bow's two enchantments.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE");
	public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE");

	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
