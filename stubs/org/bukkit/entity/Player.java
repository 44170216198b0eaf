// Stand-in for the Bukkit player interface.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

/**
 * Bukkit's Player also extends HumanEntity, among others.
 */
public interface Player extends CommandSender {
	UUID getUniqueId();

	Location getLocation();

	Inventory getInventory();

	void setLevel(int level);

	void setVelocity(Vector velocity);
}
