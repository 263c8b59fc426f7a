// Stand-in for Bukkit's Material (not the real API): the 1.12 names the plug-in uses.
package org.bukkit;

public enum Material {
	ARROW, BOW, COAL, DIAMOND, DIAMOND_BOOTS, DIAMOND_CHESTPLATE, DIAMOND_HELMET, DIAMOND_HOE, DIAMOND_LEGGINGS,
	DIAMOND_SWORD, GLASS, GOLD_HOE, IRON_HOE, IRON_PICKAXE, NETHER_STAR, PORTAL, POTION, TNT, WOOD_HOE
}
