// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Entity {
	/**
	 * Starts null, unlike Bukkit entities.
	 */
	private Vector velocity;
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public Vector getVelocity() { return velocity; }
}
