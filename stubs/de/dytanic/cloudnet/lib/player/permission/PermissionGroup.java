// Stand-in for a CloudNet v2 permission group.
package de.dytanic.cloudnet.lib.player.permission;

public class PermissionGroup {
	private final String prefix;
	final int rank;

	public PermissionGroup(String prefix, int rank) {
		this.prefix = prefix;
		this.rank = rank;
	}

	public String getPrefix() {
		return prefix;
	}
}
