// Stand-in for the Bukkit world types.
package org.bukkit;

public enum WorldType {
	NORMAL, FLAT;
}
