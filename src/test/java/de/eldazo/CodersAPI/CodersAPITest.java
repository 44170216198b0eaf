/*
 * Tests the CodersAPI static helpers and its ItemBuilder, InventoryBuilder and Achievent types
 * against the stub server. The @BeforeAll step creates the world "world" and joins Steve and Alex.
 * Every test then shares those players and the stubs' static state: Bukkit's player and world maps
 * and the CloudAPI and CloudServer singletons. What one test leaves behind, such as messages,
 * packets, velocity or listed servers, is still there for the next. Achievement tests write under
 * a new plugins folder on each run, while the file tests reuse fixed paths.
 */
package de.eldazo.CodersAPI;

import static de.eldazo.CodersAPI.CodersAPI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.block.CommandBlock;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.bridge.CloudServer;
import de.dytanic.cloudnet.lib.player.CloudPlayer;
import de.dytanic.cloudnet.lib.player.permission.PermissionGroup;
import de.dytanic.cloudnet.lib.server.ServerGroup;

class CodersAPITest {
	static World world;
	static CraftPlayer steve, alex;

	@BeforeAll
	static void start() {
		// The world must exist before the joins, because Main.join places each player in
		// Bukkit.getWorld("world"); in the reverse order the players' locations would hold a null
		// world.
		world = Bukkit.createWorld(WorldCreator.name("world"));
		steve = Main.join("Steve");
		alex = Main.join("Alex");
	}

	@Test
	void serverLoadsPlugin() throws Exception {
		Plugin plugin = Main.loadPlugin();
		assertTrue(plugin instanceof CodersAPI);
		assertTrue(Bukkit.getPluginManager().plugins.contains(plugin));
	}

	@Test
	void filesAndYaml() throws IOException {
		File file = FileBuilder("plugins/Files", "config.yml");
		// Deleting first keeps the assertFalse below true even when an earlier run left the file
		// on disk.
		file.delete();
		assertFalse(existFile(file));
		// The config is read while the file is still missing, and only cfg.save creates the file,
		// so existFile goes from false to true.
		YamlConfiguration cfg = getYamlConfig(file);
		cfg.set("game.name", "BedWars");
		cfg.save(file);
		assertTrue(existFile(file));
		assertEquals("BedWars", getYamlConfig(file).getString("game.name"));
	}

	@Test
	void locationsInFile() {
		File file = FileBuilder("plugins/Locations", "locations.yml");
		World lobby = Bukkit.createWorld(WorldCreator.name("lobby"));
		saveLocationinFile(file, "spawn", new Location(world, 1.5, 64, -2.5));
		saveLocationinFile(file, "lobby", new Location(lobby, 10, 70, 20));
		// The coordinates come back as stored, for example z = -2.5, and the same World object is
		// expected back.
		Location spawn = getLocationFromFile("spawn", file);
		assertSame(world, spawn.getWorld());
		assertEquals(-2.5, spawn.getZ());
		assertSame(lobby, getLocationFromFile("lobby", file).getWorld());
		Bukkit.unloadWorld("lobby", false);
		// Once lobby is unloaded, the saved entry still loads, but its world comes back null
		// rather than the call throwing.
		assertNull(getLocationFromFile("lobby", file).getWorld());
	}

	@Test
	void messagesInFile() {
		File file = FileBuilder("plugins/Messages", "messages.yml");
		setMessageinFile(file, "&aWelcome &lhome", "messages.join");
		setMessageinFile(file, "&cBye", "messages.quit");
		// The & colour codes are stored and returned with § in their place, so &a becomes §a and
		// &l becomes §l.
		assertEquals("§aWelcome §lhome", getMessageFromFile(file, "messages.join"));
		assertEquals("§cBye", getMessageFromFile(file, "messages.quit"));
	}

	@Test
	void items() {
		ItemStack sword = buildItem(Material.DIAMOND_SWORD, "Sword", "Sharp", 1);
		ItemStack head = buildSkullItem("Head", "Notch");
		assertEquals(Arrays.asList("Sharp"), sword.getItemMeta().lore);
		assertEquals("Notch", ((SkullMeta) head.getItemMeta()).owner);
		assertEquals(3, head.durability);
		// Alex's inventory is empty at this point, so the sword is expected in slot 0, while
		// setPlayerItem places the head at the index it is given, 8.
		givePlayerItem(sword, alex);
		setPlayerItem(head, alex, 8);
		assertSame(sword, alex.getInventory().contents[0]);
		assertSame(head, alex.getInventory().contents[8]);
		// ItemBuilder() returns the class object, not a builder; a builder is made with new, as on
		// the next line.
		assertSame(ItemBuilder.class, ItemBuilder());
		ItemStack stone = new ItemBuilder(Material.STONE, 16).setDisplayName("Rock").setLore("Heavy").build();
		// The lore list prints through List.toString as [Heavy], which gives "16 Rock [Heavy]".
		assertEquals("16 Rock [Heavy]", stone.amount + " " + stone.getItemMeta().displayName + " " + stone.getItemMeta().lore);
	}

	@Test
	void inventories() {
		// A chest with 3 rows has 3 × 9 = 27 slots, and the hopper, anvil and brewing inventories
		// are expected to have 5, 3 and 4 slots.
		assertEquals(Arrays.asList(27, 5, 3, 4), Arrays.asList(InventoryChestBuilder("Chest", 3).contents.length,
				createHopperInventory("Hopper").contents.length, createAnvilInventory("Anvil").contents.length,
				createBrewingInventoty("Brewing").contents.length));
		assertSame(InventoryBuilder.class, InventoryBuilder());
		Inventory shop = new InventoryBuilder("Shop", 6).setMaxSize(16).build();
		// Six rows give 6 × 9 = 54 slots; setMaxSize changes the stack limit, not the number of
		// slots.
		assertEquals(54, shop.contents.length);
		assertEquals(16, shop.maxStackSize);
	}

	@Test
	void worlds() {
		createNewWorld("nether", World.Environment.NETHER, WorldType.NORMAL);
		createNewWorld("flat", World.Environment.NORMAL, WorldType.FLAT);
		// The copy takes the source's environment, so nether_copy is a NETHER world.
		copyWorld("nether", "nether_copy");
		World copy = getWorld("nether_copy");
		assertEquals(World.Environment.NETHER, copy.environment);
		assertEquals(WorldType.FLAT, getWorld("flat").type);
		unloadWorld(copy);
		assertNull(getWorld("nether_copy"));
	}

	@Test
	void blocks() {
		setBlockinLocation(new Location(world, 100.5, 10, -0.5), Material.STONE);
		// Block coordinates are floored, not truncated: 100.5 becomes 100 and -0.5 becomes -1, so
		// the key is [100, 10, -1].
		assertEquals(Material.STONE, world.blocks.get(Arrays.asList(100, 10, -1)));
		Location vein = new Location(world, 200, 20, 200);
		generateAder(vein, Material.DIAMOND_ORE, 20, 20);
		assertEquals(Material.DIAMOND_ORE, world.blocks.get(Arrays.asList(200, 20, 200)));
		// A distance of zero shows that generateAder leaves the passed location where it was. This
		// matters because the stub's Location.add changes the object it is called on.
		assertEquals(0.0, vein.distance(new Location(world, 200, 20, 200)));
	}

	@Test
	void randomNumbersIncludeBothBounds() {
		Set<Integer> seen = new HashSet<Integer>();
		// Over 300 draws, the chance that one of the three values never appears is at most 3 ×
		// (2/3)^300, so a failure means a bound is left out.
		for (int i = 0; i < 300; i++)
			seen.add(RandomIntegar(-1, 1));
		assertEquals(new HashSet<Integer>(Arrays.asList(-1, 0, 1)), seen);
	}

	@Test
	void gameState() {
		setGameState(GameState.ENDING);
		assertEquals(GameState.ENDING, getCurrentGameState());
	}

	@Test
	void players() {
		assertTrue(isOnline("Steve"));
		assertFalse(isOnline("Herobrine"));
		// The order matters: the level for all players is set first, and Alex's own level then
		// overwrites it, leaving Steve at 5 and Alex at 30.
		setLevelforallPlayers(5);
		setPlayerLevel(alex, 30);
		assertEquals(Arrays.asList(5, 30), Arrays.asList(steve.level, alex.level));
		sendMessagetoallPlayers("Hello all");
		assertTrue(steve.messages.contains("Hello all") && alex.messages.contains("Hello all"));
		assertSame(steve, getPlayerFromCommand(steve));
		assertSame(alex, getCraftPlayer(alex));
	}

	@Test
	void console() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The stub console prints to System.out, so the stream is swapped to capture that output
		// and restored in finally even if a call throws.
		System.setOut(new PrintStream(out, true));
		try {
			sendMessagetoConsolewithColors(getConsole(Bukkit.getServer()), "§aStarted");
			sendMessagetoConsolewithoutColors("Plain");
		} finally {
			System.setOut(stdout);
		}
		// Each message ends with println's line separator, and the expected text assumes that
		// separator is \n; the § code in the first message is kept as it was given.
		assertEquals("§aStarted\nPlain\n", out.toString());
	}

	@Test
	void actionBarAndPackets() {
		setActionBar(steve, "Round 2");
		setActionBar(steve, null);
		// Exactly one packet is expected: the null text sends nothing, and no earlier test may
		// have sent Steve a packet.
		assertEquals(1, steve.getHandle().playerConnection.sent.size());
		PacketPlayOutChat bar = (PacketPlayOutChat) steve.getHandle().playerConnection.sent.get(0);
		assertEquals(2, bar.type);
		assertEquals("Round 2", bar.component.json.getAsJsonObject().get("text").getAsString());
		sendPacket(alex, bar);
		// Alex has received no packets before this point, so the packet sits at index 0, and
		// sendPacket passes on the same object.
		assertSame(bar, alex.getHandle().playerConnection.sent.get(0));
	}

	@Test
	void invisibleWorldBorderPushesBack() {
		Location spawn = new Location(world, 0, 64, 0);
		// Steve stands about 20.5 blocks from spawn, so a radius of 30 leaves him alone and a
		// radius of 10 pushes him.
		steve.location = new Location(world, 20.5, 64, 0.5);
		setInsivibleWorldBowarder(steve, world, 30, spawn, "Turn back");
		// Inside the radius nothing is pushed, so velocity stays null; this also needs no earlier
		// test to have set it.
		assertNull(steve.velocity);
		setInsivibleWorldBowarder(steve, world, 10, spawn, "Turn back");
		// The expected push is (-0.9, 0.5, 0), back toward spawn on x and upward, checked with a
		// 1e-9 tolerance.
		assertArrayEquals(new double[] {-0.9, 0.5, 0}, new double[] {steve.velocity.x, steve.velocity.y, steve.velocity.z}, 1e-9);
		assertTrue(steve.messages.contains("Turn back"));
	}

	@Test
	void eventListeners() {
		Listener listener = new Listener() {
		};
		registerEvents(listener, new CodersAPI());
		assertTrue(Bukkit.getPluginManager().listeners.contains(listener));
	}

	@Test
	void commandBlocks() {
		CommandBlock block = new CommandBlock();
		setCommandfromCommandBlock(block, "say hi");
		setNamefromCommandBlock(block, "Greeter");
		assertEquals("say hi", getCommandfromCommandBlock(block));
		assertEquals("Greeter", block.name);
	}

	@Test
	void entities() {
		Location loc = new Location(world, 5, 64, 5);
		spawnEntity(CreatureType.ZOMBIE, loc);
		spawnEntity(CreatureType.PIG, loc);
		LivingEntity zombie = world.creatures.get(0);
		setEntityNameTag(zombie, "Bob");
		assertEquals(Arrays.asList(CreatureType.ZOMBIE, CreatureType.PIG), Arrays.asList(zombie.type, world.creatures.get(1).type));
		assertEquals("Bob", zombie.customName);
	}

	@Test
	void achievements() {
		// The nanoTime suffix gives each run its own folder, so achievements saved by an earlier
		// run cannot break the first assertFalse.
		String plugin = "Achievements" + System.nanoTime();
		Achievent first = createAchievment("First Blood", "Kill a player");
		Achievent second = createAchievment("Builder", "Place a block");
		assertSame(Achievent.class, Achievment());
		assertFalse(hasPlayerAchievment(steve, first, plugin));
		// The first has-check on its own already creates the achievement file in plugins/<plugin>.
		assertTrue(new File("plugins/" + plugin, "Achiemtnts.yml").exists());
		givePlayerAchievment(steve, first, plugin);
		assertTrue(hasPlayerAchievment(steve, first, plugin));
		assertFalse(hasPlayerAchievment(steve, second, plugin));
		removePlayerAchievment(steve, first, plugin);
		assertFalse(hasPlayerAchievment(steve, first, plugin));
		sendPLayerAchievementgettetMessage(alex, first);
		Achievent.sendPLayerAchievementgettetMessage(alex, second);
		// When Alex's messages are joined in order, each title must come before its description,
		// and the first achievement before the second.
		assertTrue(String.join("", alex.messages).matches(".*First Blood.*Kill a player.*Builder.*Place a block.*"));
	}

	@Test
	void achievementFamiliesReadEachOther() {
		// The CodersAPI statics and the Achievent statics must share one store, so each side's
		// writes are checked through the other.
		String plugin = "Families" + System.nanoTime();
		Achievent first = createAchievment("First Blood", "Kill a player");
		Achievent second = new Achievent("Builder", "Place a block");
		givePlayerAchievment(steve, first, plugin);
		Achievent.givePlayerAchievment(alex, second, plugin);
		assertTrue(Achievent.hasPlayerAchievment(steve, first, plugin));
		assertTrue(hasPlayerAchievment(alex, second, plugin));
		removePlayerAchievment(steve, first, plugin);
		Achievent.removePlayerAchievment(alex, second, plugin);
		assertFalse(Achievent.hasPlayerAchievment(steve, first, plugin));
		assertFalse(hasPlayerAchievment(alex, second, plugin));
	}

	@Test
	void cloudPlayers() {
		CloudPlayer cloudSteve = getCloudPlayer(steve);
		assertEquals("Steve", cloudSteve.getName());
		sendPlayer(steve, "BedWars-1");
		assertEquals("BedWars-1", getServerfromOnlinePlayer(steve));
		// Alex was never sent anywhere, so he keeps the Lobby-1 server that Main.join gave him.
		assertEquals("Lobby-1", getServerfromOnlinePlayer(alex));
		assertEquals(2, getPLayerCountFromCloud());
		broadcastMessage("Restart");
		// getCloudPlayer returns the object held in the cloud's map, so broadcast messages can be
		// seen through cloudSteve.
		assertTrue(cloudSteve.messages.contains("Restart") && getCloudPlayer(alex).messages.contains("Restart"));
	}

	@Test
	void cloudServers() {
		CloudAPI.getInstance().groups.put("BedWars", new ServerGroup("BedWars"));
		startServer("BedWars");
		startServer("BedWars");
		// The stub picks the lowest free number for each start, so two starts give BedWars-1 and
		// BedWars-2, provided no BedWars server was listed before.
		assertEquals(Arrays.asList("BedWars-1", "BedWars-2"), CloudAPI.getInstance().servers);
		setMaxPlayersfromCloud(16);
		assertEquals(16, CloudServer.getInstance().maxPlayers);
		setMOTDfromCloud("BedWars", "Waiting");
		assertEquals("BedWars\nWaiting", CloudServer.getInstance().motd);
	}

	@Test
	void cloudRanksAndNameTags() {
		CloudAPI.getInstance().getPermissionPool().groups.put("Admin", new PermissionGroup("§4Admin | ", 100));
		CloudAPI.getInstance().getPermissionPool().groups.put("Player", new PermissionGroup("§7", 10));
		CloudPlayer cloudAlex = getCloudPlayer(alex);
		cloudAlex.getPermissionEntity().groups.addAll(Arrays.asList("Player", "Admin"));
		// Alex is in Player (rank 10) and Admin (rank 100); the higher rank wins, so getRang
		// returns the Admin prefix.
		assertEquals("§4Admin | ", getRang(alex.getUniqueId()));
		changePrefix(cloudAlex, "§6VIP | ");
		changeNameTag(cloudAlex, "Alexa");
		updatePrefix(CloudServer.getInstance(), alex);
		// The tag is built from the player's own prefix, not the group prefix, plus the new cloud
		// name: "§6VIP | " + "Alexa".
		assertEquals("§6VIP | Alexa", alex.nameTag);
	}
}
