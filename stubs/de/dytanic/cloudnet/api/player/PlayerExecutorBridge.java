// Stand-in for the CloudNet v2 player executor.
package de.dytanic.cloudnet.api.player;

import de.dytanic.cloudnet.lib.player.CloudPlayer;

public class PlayerExecutorBridge {
	public static final PlayerExecutorBridge INSTANCE = new PlayerExecutorBridge();

	public void sendPlayer(CloudPlayer player, String server) {
		// Only sets the field; CloudNet moves the player.
		player.server = server;
	}

	public void sendMessage(CloudPlayer player, String message) {
		player.messages.add(message);
	}
}
