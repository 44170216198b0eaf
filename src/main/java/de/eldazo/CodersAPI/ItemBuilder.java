/*
 * Builds an ItemStack by chaining: the constructor makes the stack and takes its meta, the setters
 * change only that meta and return the builder, and build() writes the meta back onto the stack.
 */
package de.eldazo.CodersAPI;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder{
	private ItemStack item = null;
	private ItemMeta meta = null;
	
	public ItemBuilder(Material material, int amount){
		item = new ItemStack(material, amount);
		meta = item.getItemMeta();
	}
	
	public ItemBuilder setDisplayName(String displayname){
		meta.setDisplayName(displayname);
		return this;
	}
	
	/**
	 * Each call replaces the whole lore with a one-line list, so only the last text given is kept.
	 */
	public ItemBuilder setLore(String lore){
		ArrayList<String> loreList = new ArrayList<String>();
		loreList.add(lore);
		meta.setLore(loreList);
		return this;
	}
	
	public ItemStack build() {
		// Without this step the name and lore set earlier never reach the returned stack.
		item.setItemMeta(meta);
		return item;
	}
}
