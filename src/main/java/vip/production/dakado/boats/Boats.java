/*
 * Bukkit plugin that, while the config flag Settings.enabled is true, cancels the destruction of
 * any boat that has no attacking entity and zeroes its velocity. The /boats command sets that flag
 * with "enable" or "disable" and saves the config. Only senders that pass hasPerm for "settings"
 * may use it, which means non-players or holders of boats.settings. The destroy handler reads the
 * flag from the config on each event, so a command change applies at once.
 */
package vip.production.dakado.boats;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.vehicle.VehicleDestroyEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Boats extends JavaPlugin implements Listener{
	
	Logger log = Logger.getLogger("Minecraft");
	
	public void onEnable(){
		log.info("[DakadoBoats] Loading plugin...");
		log.info("[DakadoBoats] Sucesfully enabled!");
		// Registers this object for its own event handlers; without this, onVehicleDestroy is
		// never called and no boat is protected.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable(){
		log.info("[DakadoBoats] Disabling plugin...");
		log.info("[DakadoBoats] Disabled!");
	}
	// Non-player senders (e.g. the console) always have permission
	public Boolean hasPerm(CommandSender sender, String permission){
		if(!(sender instanceof Player)){
			return true;
		}
		
		// Permission names get the "boats." prefix, so "settings" checks boats.settings.
		if(sender.hasPermission("boats." + permission)){
			return true;
		}
		
		return false;
	}
	@EventHandler(priority = EventPriority.HIGH)
	public void onVehicleDestroy(VehicleDestroyEvent event){
		if(!(event.getVehicle() instanceof Boat))
				return;
		Boat boat = (Boat)event.getVehicle();
		Entity attacker = event.getAttacker();
		
		// Only destruction without an attacking entity is prevented
		if(attacker == null){
			FileConfiguration config = getConfig();
			
			// If the key has neither a value nor a default, getBoolean returns false, which leaves
			// protection off.
			boolean enable = config.getBoolean("Settings.enabled");
			
			if(enable){
				// The boat survives the cancelled event, so its velocity is zeroed as well.
				boat.setVelocity(new Vector(0,0,0));
				event.setCancelled(true);
			}
			return;
		}

	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		FileConfiguration config = getConfig();
		if(cmd.getName().equalsIgnoreCase("boats")){
			if(!hasPerm(sender, "settings")){
				sender.sendMessage(ChatColor.RED + "You do not have permission for this command.");
				return true;
			}
			if(hasPerm(sender, "settings")){
				// Any other argument count returns true with no message at all.
				if(args.length == 1){
					if(args[0].equals("enable")){
						config.set("Settings.enabled", true);
						this.saveConfig();
						
						sender.sendMessage(ChatColor.GREEN + "Boat protection has been activated!");
					}
					
					if(args[0].equals("disable")){
						config.set("Settings.enabled", false);
						this.saveConfig();
						
						sender.sendMessage(ChatColor.GREEN + "Boat protection has been de-activated!");
					}
					// Matching is case-sensitive, so for example "Enable" fails both checks and
					// gets this usage text.
					if (!args[0].equals("enable") && !args[0].equals("disable")){
						sender.sendMessage(ChatColor.RED + "Usage: /boats <args>");
					}
				}
				return true;
			}
			
			return false;
		}
		return false;
	}
}
