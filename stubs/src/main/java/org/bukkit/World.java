// Stand-in for Bukkit's World (not the real API): no terrain, an explosion is printed.
package org.bukkit;

public class World {
	private final Server server;

	public World(Server server) {
		this.server = server;
	}

	public boolean createExplosion(Location ort, float staerke) {
		server.ausgeben("explosion of power " + staerke + " at " + ort);
		return true;
	}
}
