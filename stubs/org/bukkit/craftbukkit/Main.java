// Stand-in for the server's start: loads the plug-in from plugin.yml and calls it.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.WorldCreator;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.player.CloudPlayer;
import de.eldazo.CodersAPI.Achievent;
import de.eldazo.CodersAPI.CodersAPI;

public class Main {
	public static CraftPlayer join(String name) {
		CraftPlayer player = new CraftPlayer(name, new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5));
		Bukkit.players.put(name, player);
		CloudAPI.getInstance().onlinePlayers.put(player.getUniqueId(), new CloudPlayer(name, "Lobby-1"));
		return player;
	}

	public static Plugin loadPlugin() throws Exception {
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Bukkit.getPluginManager().enablePlugin(plugin);
		return plugin;
	}

	/**
	 * Unlike the server's Main, which parses options and starts the server, this one creates a
	 * single world, joins the named players and runs a small demo.
	 */
	public static void main(String[] args) throws Exception {
		Bukkit.createWorld(WorldCreator.name("world"));
		for (String name : args)
			join(name);
		System.out.println("Enabled " + loadPlugin().getClass().getName());
		File file = CodersAPI.FileBuilder("plugins/Demo", "locations.yml");
		Achievent achievent = CodersAPI.createAchievment("First Join", "Welcome");
		for (String name : args) {
			CraftPlayer player = (CraftPlayer) Bukkit.getPlayer(name);
			CodersAPI.saveLocationinFile(file, name, player.getLocation());
			Location loc = CodersAPI.getLocationFromFile(name, file);
			CodersAPI.givePlayerAchievment(player, achievent, "Demo");
			System.out.println(name + ": location " + loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ()
					+ ", achievement: " + CodersAPI.hasPlayerAchievment(player, achievent, "Demo"));
		}
	}
}
