// Stand-in for a CloudNet v2 cloud player.
package de.dytanic.cloudnet.lib.player;

import java.util.ArrayList;
import java.util.List;

import de.dytanic.cloudnet.lib.player.permission.PermissionEntity;

public class CloudPlayer {
	private String name;
	public String server;
	public final List<String> messages = new ArrayList<String>();
	private final PermissionEntity permissionEntity = new PermissionEntity();

	public CloudPlayer(String name, String server) {
		this.name = name;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getServer() {
		return server;
	}

	public PermissionEntity getPermissionEntity() {
		return permissionEntity;
	}
}
