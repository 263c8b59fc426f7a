// Stand-in for Bukkit's CommandSender (not the real API): the console or a player; an op has every permission.
package org.bukkit.command;

import org.bukkit.Server;

public class CommandSender {
	private final Server server;
	private final String name;
	private boolean op;

	public CommandSender(Server server, String name, boolean op) {
		this.server = server;
		this.name = name;
		this.op = op;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String nachricht) {
		server.ausgeben("[" + name + "] " + nachricht);
	}

	public boolean hasPermission(String recht) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}
}
