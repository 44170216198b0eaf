// Stand-in for a CloudNet v2 permission entity.
package de.dytanic.cloudnet.lib.player.permission;

import java.util.ArrayList;
import java.util.List;

public class PermissionEntity {
	private String prefix = "";
	public final List<String> groups = new ArrayList<String>();

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public PermissionGroup getHighestPermissionGroup(PermissionPool pool) {
		PermissionGroup highest = null;
		for (String name : groups) {
			PermissionGroup group = pool.groups.get(name);
			if (group != null && (highest == null || group.rank > highest.rank))
				highest = group;
		}
		return highest;
	}
}
