// Stand-in for the Bukkit listener interface.
package org.bukkit.event;

public interface Listener {
}
