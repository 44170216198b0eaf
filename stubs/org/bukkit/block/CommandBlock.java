// Stand-in for a Bukkit command block.
package org.bukkit.block;

public class CommandBlock {
	private String command;
	public String name;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public void setName(String name) {
		this.name = name;
	}
}
