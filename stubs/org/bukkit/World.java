// Stand-in for a Bukkit world.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.CreatureType;
import org.bukkit.entity.LivingEntity;

public class World {
	public enum Environment {
		NORMAL, NETHER, THE_END;
	}

	private final String name;
	public final Environment environment;
	public final WorldType type;
	public final Map<List<Integer>, Material> blocks = new HashMap<List<Integer>, Material>();
	public final List<LivingEntity> creatures = new ArrayList<LivingEntity>();

	public World(String name, Environment environment, WorldType type) {
		this.name = name;
		this.environment = environment;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public LivingEntity spawnCreature(Location loc, CreatureType type) {
		LivingEntity entity = new LivingEntity(type, loc);
		creatures.add(entity);
		return entity;
	}
}
