// Stand-in for a CloudNet v2 server group.
package de.dytanic.cloudnet.lib.server;

public class ServerGroup {
	public final String name;

	public ServerGroup(String name) {
		this.name = name;
	}
}
