// Stand-in for Bukkit's Arrow (not the real API).
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
