// Stand-in for Bukkit's Player (not the real API): no body in a world; each effect on the player is printed.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Player extends HumanEntity {
	private final Inventory inventar = new Inventory(this, 36, "container.inventory");
	private Inventory offen = inventar;

	public Player(Server server, String name) {
		super(server, name);
	}

	public void melden(String was) {
		getServer().ausgeben(getName() + " " + was);
	}

	public Player getPlayer() {
		return this;
	}

	public Inventory getInventory() {
		return inventar;
	}

	public Inventory getOpenInventory() {
		return offen;
	}

	public void openInventory(Inventory inv) {
		offen = inv;
		melden("opens " + inv.getName() + ":");
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				getServer().ausgeben("  " + i + ": " + inv.getItem(i));
			}
		}
	}

	public void closeInventory() {
		offen = inventar;
		melden("closes the inventory");
	}

	public void setGameMode(GameMode modus) {
		melden("is in game mode " + modus);
	}

	public double getMaxHealth() {
		return 20;
	}

	public void setHealth(double gesundheit) {
		melden("has health " + gesundheit);
	}

	public World getWorld() {
		return getServer().getWorlds().get(0);
	}

	/**
	 * This is always the same point, wherever the player is.
	 */
	public Location getLocation() {
		return new Location(0, 64, 0);
	}

	/**
	 * This only prints the launch and returns null; Bukkit spawns the projectile and returns it.
	 */
	public <T extends Projectile> T launchProjectile(Class<? extends T> geschoss) {
		melden("launches a " + geschoss.getSimpleName());
		return null;
	}
}
