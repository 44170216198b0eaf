// Stand-in for the Bukkit materials.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_ORE, DIAMOND_SWORD, SKULL_ITEM;
}
