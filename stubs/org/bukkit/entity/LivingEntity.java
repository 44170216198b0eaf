// Stand-in for a Bukkit living entity.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Bukkit defines this as an interface.
 */
public class LivingEntity {
	public final CreatureType type;
	public final Location location;
	public String customName;

	public LivingEntity(CreatureType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public void setCustomName(String name) {
		customName = name;
	}
}
