// Stand-in for a Bukkit inventory.
package org.bukkit.inventory;

public class Inventory {
	public final ItemStack[] contents;
	public final String title;
	public int maxStackSize = 64;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	/**
	 * Unlike Bukkit, this merges nothing into similar stacks and returns no leftovers.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int i = 0; i < contents.length; i++) {
				if (contents[i] == null) {
					contents[i] = item;
					break;
				}
			}
		}
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	public void setMaxStackSize(int size) {
		maxStackSize = size;
	}
}
