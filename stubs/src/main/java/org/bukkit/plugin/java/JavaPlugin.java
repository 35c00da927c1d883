// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	private final FileConfiguration config = new FileConfiguration();

	public JavaPlugin() {
		try (Reader in = new FileReader(file)) { config.load(in); } catch (IOException missing) {}
	}
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() {
		file.getParentFile().mkdirs();
		// Throws on write failure, whereas Bukkit's saveConfig logs it.
		try (Writer out = new FileWriter(file)) { config.store(out, null); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
