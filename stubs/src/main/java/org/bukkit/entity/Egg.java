// Stand-in for Bukkit's Egg (not the real API).
package org.bukkit.entity;

public interface Egg extends Projectile {
}
