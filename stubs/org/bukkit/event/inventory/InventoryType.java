// Stand-in for the Bukkit inventory types.
package org.bukkit.event.inventory;

public enum InventoryType {
	HOPPER(5), ANVIL(3), BREWING(4);

	public final int size;

	InventoryType(int size) {
		this.size = size;
	}
}
