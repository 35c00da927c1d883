/*
 * Tests the Boats plugin against stub Bukkit classes by sending commands through onCommand and
 * firing a VehicleDestroyEvent through the stub plugin manager, counting the vehicle as broken
 * when no handler cancels it. All tests share one plugin instance, so each test sets the enabled
 * state it needs first.
 */
package vip.production.dakado.boats;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.vehicle.VehicleDestroyEvent;
import org.junit.Test;

public class BoatsTest {
	/**
	 * Enabled once in the static initializer, so its state and saved config carry over between
	 * tests.
	 */
	static final Boats boats = new Boats();
	static { boats.onEnable(); }
	static final CommandSender console = new CommandSender() {};

	static void boats(CommandSender sender, String... args) { boats.onCommand(sender, new Command("boats"), "boats", args); }

	static boolean breaks(Entity vehicle, Entity attacker) {
		VehicleDestroyEvent event = new VehicleDestroyEvent(vehicle, attacker);
		Bukkit.getServer().getPluginManager().callEvent(event);
		return !event.isCancelled();
	}

	public static void main(String[] args) {
		boats(console, args);
		System.out.println(breaks(new Boat(), null) ? "The boat broke." : "The boat survived.");
		boats.onDisable();
	}

	@Test public void command() {
		boats(console, "disable");
		// This player is denied every permission, so the test expects the enable to be refused.
		boats(new Player() { public boolean hasPermission(String name) { return false; } }, "enable");
		assertFalse(boats.getConfig().getBoolean("Settings.enabled"));
		// Expects the capitalized word not to match the command.
		boats(console, "Enable");
		assertFalse(boats.getConfig().getBoolean("Settings.enabled"));
	}

	@Test public void protection() {
		boats(console, "enable");
		Boat boat = new Boat();
		assertFalse(breaks(boat, null));
		assertEquals(new org.bukkit.util.Vector(0, 0, 0), boat.getVelocity());
		assertTrue(breaks(new Boat(), new Entity()));
		assertTrue(breaks(new Entity(), null));
		boats(console, "disable");
		assertTrue(breaks(new Boat(), null));
	}

	@Test public void restart() {
		boats(console, "enable");
		// A fresh instance reads config.yml when it is constructed, so this checks that the enable
		// was saved to disk.
		assertTrue(new Boats().getConfig().getBoolean("Settings.enabled"));
	}
}
