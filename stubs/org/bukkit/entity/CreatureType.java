// Stand-in for the Bukkit creature types.
package org.bukkit.entity;

/**
 * Only two constants here, while Bukkit defines many more.
 */
public enum CreatureType {
	ZOMBIE, PIG;
}
