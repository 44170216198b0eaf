// Stand-in for the server's player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class CraftPlayer implements Player {
	private final String name;
	private final EntityPlayer handle = new EntityPlayer();
	private final Inventory inventory = new Inventory(36, "Inventory");
	public final List<String> messages = new ArrayList<String>();
	public Location location;
	public int level;
	public Vector velocity;
	public String nameTag;

	public CraftPlayer(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public UUID getUniqueId() {
		// Derived from the name alone; the server uses the account's UUID, or in offline mode
		// hashes "OfflinePlayer:" plus the name.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public Location getLocation() {
		return location;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
