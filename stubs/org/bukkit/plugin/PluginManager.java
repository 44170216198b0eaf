// Stand-in for the Bukkit plug-in manager.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;

public class PluginManager {
	public final List<Plugin> plugins = new ArrayList<Plugin>();
	public final List<Listener> listeners = new ArrayList<Listener>();

	public void enablePlugin(Plugin plugin) {
		plugins.add(plugin);
		plugin.onEnable();
	}

	/**
	 * Stores the listener only, and the plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
}
