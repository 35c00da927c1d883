// Bukkit stand-in.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;

/**
 * Extends no Event and implements no Cancellable, unlike Bukkit.
 */
public class VehicleDestroyEvent {
	private final Entity vehicle, attacker;
	private boolean cancelled;

	public VehicleDestroyEvent(Entity vehicle, Entity attacker) { this.vehicle = vehicle; this.attacker = attacker; }
	public Entity getVehicle() { return vehicle; }
	public Entity getAttacker() { return attacker; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
