// Stand-in for the CloudNet v2 permission pool.
package de.dytanic.cloudnet.lib.player.permission;

import java.util.HashMap;
import java.util.Map;

public class PermissionPool {
	public final Map<String, PermissionGroup> groups = new HashMap<String, PermissionGroup>();
}
