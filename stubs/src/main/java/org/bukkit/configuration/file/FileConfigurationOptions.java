// Stand-in for Bukkit's FileConfigurationOptions (not the real API).
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private boolean kopieren;

	public boolean copyDefaults() {
		return kopieren;
	}

	public FileConfigurationOptions copyDefaults(boolean kopieren) {
		this.kopieren = kopieren;
		return this;
	}
}
