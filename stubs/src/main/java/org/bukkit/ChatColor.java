// Stand-in for Bukkit's ChatColor (not the real API): the colour codes the plug-in uses.
package org.bukkit;

public enum ChatColor {
	RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
