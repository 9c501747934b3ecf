// Stand-in for Bukkit's Projectile.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile {
	private final Object shooter;
	private final Location location;

	public Projectile(Object shooter, Location location) {
		this.shooter = shooter;
		this.location = location;
	}

	/**
	 * Typed Object here; Bukkit returns a ProjectileSource.
	 */
	public Object getShooter() {
		return shooter;
	}

	public Location getLocation() {
		return location;
	}
}
