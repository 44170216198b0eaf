// Stand-in for the Bukkit plug-in interface.
package org.bukkit.plugin;

public interface Plugin {
	void onEnable();
}
