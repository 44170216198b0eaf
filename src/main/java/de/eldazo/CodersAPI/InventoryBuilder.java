/*
 * Wraps a chest inventory of lines rows of nine slots; setMaxSize returns the builder so calls
 * chain before build returns the inventory.
 */
package de.eldazo.CodersAPI;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class InventoryBuilder{
	private Inventory inv = null;
	
	
	public InventoryBuilder(String name, int lines){
		inv = Bukkit.createInventory(null, lines * 9, name);
	}
	
	public InventoryBuilder setMaxSize(int maxsize){
		inv.setMaxStackSize(maxsize);
		return this;
	}
	
	public Inventory build() {
		return inv;
	}
}
