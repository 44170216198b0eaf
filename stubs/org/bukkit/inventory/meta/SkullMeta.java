// Stand-in for Bukkit skull meta.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	public String owner;

	/**
	 * Always returns true, unlike Bukkit, which can return false.
	 */
	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}
}
