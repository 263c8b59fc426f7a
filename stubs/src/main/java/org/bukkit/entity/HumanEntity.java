// Stand-in for Bukkit's HumanEntity (not the real API).
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.InventoryHolder;

public abstract class HumanEntity extends CommandSender implements InventoryHolder {
	protected HumanEntity(Server server, String name) {
		super(server, name, false);
	}
}
