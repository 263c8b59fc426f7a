// Stand-in for Bukkit's Fireball (not the real API).
package org.bukkit.entity;

public interface Fireball extends Projectile {
}
