// Stand-in for Bukkit's JavaPlugin (not the real API): its server, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File datei;
	private FileConfiguration config;

	public final void init(Server server, File ordner) {
		this.server = server;
		this.datei = new File(ordner, "config.yml");
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(datei, getClass().getClassLoader().getResource("config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(datei);
		} catch (IOException e) {
			// A failed save throws UncheckedIOException in this stub, unlike Bukkit, whose
			// saveConfig logs the error and returns normally.
			throw new UncheckedIOException(e);
		}
	}
}
