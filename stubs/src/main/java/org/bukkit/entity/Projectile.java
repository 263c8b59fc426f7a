// Stand-in for Bukkit's Projectile (not the real API).
package org.bukkit.entity;

public interface Projectile {
}
