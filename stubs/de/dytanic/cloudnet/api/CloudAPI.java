// Stand-in for the CloudNet v2 cloud.
package de.dytanic.cloudnet.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import de.dytanic.cloudnet.lib.player.CloudPlayer;
import de.dytanic.cloudnet.lib.player.permission.PermissionPool;
import de.dytanic.cloudnet.lib.server.ServerGroup;

public class CloudAPI {
	private static final CloudAPI instance = new CloudAPI();
	public final Map<UUID, CloudPlayer> onlinePlayers = new LinkedHashMap<UUID, CloudPlayer>();
	public final Map<String, ServerGroup> groups = new LinkedHashMap<String, ServerGroup>();
	public final List<String> servers = new ArrayList<String>();
	private final PermissionPool permissionPool = new PermissionPool();

	public static CloudAPI getInstance() {
		return instance;
	}

	public CloudPlayer getOnlinePlayer(UUID uniqueId) {
		return onlinePlayers.get(uniqueId);
	}

	public Collection<CloudPlayer> getOnlinePlayers() {
		return onlinePlayers.values();
	}

	public int getOnlineCount() {
		return onlinePlayers.size();
	}

	public ServerGroup getServerGroupData(String name) {
		return groups.get(name);
	}

	/**
	 * Only records the lowest free name; CloudNet starts an actual server.
	 */
	public void startGameServer(ServerGroup group) {
		int number = 1;
		while (servers.contains(group.name + "-" + number))
			number++;
		servers.add(group.name + "-" + number);
	}

	public PermissionPool getPermissionPool() {
		return permissionPool;
	}
}
