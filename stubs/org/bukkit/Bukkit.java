// Stand-in for the Bukkit server: players and worlds.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	public static final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public static final Map<String, World> worlds = new LinkedHashMap<String, World>();
	private static final PluginManager pluginManager = new PluginManager();

	public static Server getServer() {
		// Returns a new object on every call, unlike Bukkit, which returns its one server.
		return new Server();
	}

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static World createWorld(WorldCreator creator) {
		World world = new World(creator.name, creator.environment, creator.type);
		worlds.put(world.getName(), world);
		return world;
	}

	public static boolean unloadWorld(String name, boolean save) {
		// Ignores save; Bukkit writes the world to disk when save is true.
		return worlds.remove(name) != null;
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static Inventory createInventory(Object owner, InventoryType type, String title) {
		return new Inventory(type.size, title);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
