// Stand-in for the Bukkit world creator.
package org.bukkit;

public class WorldCreator {
	final String name;
	World.Environment environment = World.Environment.NORMAL;
	WorldType type = WorldType.NORMAL;

	private WorldCreator(String name) {
		this.name = name;
	}

	public static WorldCreator name(String name) {
		return new WorldCreator(name);
	}

	public WorldCreator environment(World.Environment environment) {
		this.environment = environment;
		return this;
	}

	public WorldCreator type(WorldType type) {
		this.type = type;
		return this;
	}

	/**
	 * Copies no seed or generator, unlike Bukkit's copy.
	 */
	public WorldCreator copy(World world) {
		return environment(world.environment).type(world.type);
	}
}
