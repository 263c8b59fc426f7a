// Stand-in for Bukkit's Event (not the real API); it also holds the cancelled flag of the events that can be cancelled.
package org.bukkit.event;

public abstract class Event {
	private boolean abgebrochen;

	public boolean isCancelled() {
		return abgebrochen;
	}

	public void setCancelled(boolean abgebrochen) {
		this.abgebrochen = abgebrochen;
	}
}
