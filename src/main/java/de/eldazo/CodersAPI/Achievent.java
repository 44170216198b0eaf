/*
 * Holds an achievement's name and text, and records per player whether it is owned in a YAML file
 * under the server's plugins folder. Each static method loads plugins/<plugin>/Achiemtnts.yml
 * afresh, reads or changes one key, and saves the whole file back. The key is the player's UUID,
 * then .Achiement., then the achievement name, so two achievements with the same name share one
 * entry.
 */
package de.eldazo.CodersAPI;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Achievent{
	
	String name;
	String text;

	public Achievent(String achievmentname, String achiementtext){
		name = achievmentname;
		text = achiementtext;
	}
	public String getName(){
		return name;
	}
	public String getText(){
		return text;
	}
	
	/**
	 * Marks the achievement as owned by storing "_" under the player's key. An IOException on save
	 * is printed and not passed to the caller.
	 */
	public static void givePlayerAchievment(Player p, Achievent ach, String nameofplugin){
		File file = CodersAPI.FileBuilder("plugins/"+nameofplugin+"", "Achiemtnts.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set(p.getUniqueId() + ".Achiement." + ach.getName(), "_");
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void removePlayerAchievment(Player p, Achievent ach, String pluginname){
		File file = CodersAPI.FileBuilder("plugins/"+pluginname+"", "Achiemtnts.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Stores false, which hasPlayerAchievment treats as not owned because only "_" counts.
		cfg.set(p.getUniqueId() + ".Achiement." + ach.getName(), false);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends four chat lines: §a is green, §6 gold, and §k turns the !!! marks into animated random
	 * characters.
	 */
	public static void sendPLayerAchievementgettetMessage(Player player, Achievent ach) {
		player.sendMessage("§a >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		player.sendMessage("§a§k!!!§6                       " + ach.getName() +"§a§k!!!   ");
		player.sendMessage("§a§k!!!§6 " + ach.getText() + "§a§k!!!   ");
		player.sendMessage("§a <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
	}
	/**
	 * Returns true only when the stored value is exactly "_"; a missing key or any other value
	 * gives false.
	 */
	public static boolean hasPlayerAchievment(Player player, Achievent achievment, String pluginname){
		File file = CodersAPI.FileBuilder("plugins/"+pluginname+"", "Achiemtnts.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String gh = cfg.getString(player.getUniqueId() + ".Achiement." + achievment.getName());
		
		if (gh != null && gh.equals("_"))
			return true;
		else
			return false;
	}
}
