// Bukkit stand-in.
package org.bukkit.configuration.file;

/**
 * Flat Properties keys, not Bukkit's YAML sections.
 */
public class FileConfiguration extends java.util.Properties {
	public void set(String path, Object value) { setProperty(path, String.valueOf(value)); }
	public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }
}
