// Stand-in for the Bukkit server's console holder.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Server {
	public ConsoleCommandSender getConsoleSender() {
		return new ConsoleCommandSender();
	}
}
