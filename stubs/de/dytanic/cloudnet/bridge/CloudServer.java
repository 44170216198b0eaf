// Stand-in for the CloudNet v2 server bridge.
package de.dytanic.cloudnet.bridge;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.player.CloudPlayer;

public class CloudServer {
	private static final CloudServer instance = new CloudServer();
	public int maxPlayers;
	public String motd;

	public static CloudServer getInstance() {
		return instance;
	}

	public void setMaxPlayersAndUpdate(int maxPlayers) {
		// Only stores the value; CloudNet also sends the update on to the cloud.
		this.maxPlayers = maxPlayers;
	}

	public void setMotdAndUpdate(String motd) {
		this.motd = motd;
	}

	public void updateNameTags(Player player) {
		CloudPlayer cloudPlayer = CloudAPI.getInstance().getOnlinePlayer(player.getUniqueId());
		((CraftPlayer) player).nameTag = cloudPlayer.getPermissionEntity().getPrefix() + cloudPlayer.getName();
	}
}
