// Stand-in for Bukkit's Snowball (not the real API).
package org.bukkit.entity;

public interface Snowball extends Projectile {
}
