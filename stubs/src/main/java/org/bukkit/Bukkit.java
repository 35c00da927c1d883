// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.event.*;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	private final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return server; }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

	/**
	 * Unlike Bukkit, this ignores handler priority and rethrows handler exceptions instead of
	 * logging them.
	 */
	public void callEvent(Object event) {
		for (Listener listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try { method.invoke(listener, event); } catch (Exception e) { throw new RuntimeException(e); }
	}
}
