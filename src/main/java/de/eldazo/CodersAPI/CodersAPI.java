/*
 * Static helpers that a Bukkit plugin can call without an instance: CloudNet player routing and
 * server control, YAML-backed locations, messages and achievements, item and inventory creation,
 * world handling, raw packet sending and one shared MySQL connection. Most methods wrap a single
 * Bukkit or CloudNet call. Shared state sits in two static fields, the current GameState and the
 * JDBC Connection; connectMYSQL must set the connection before update or getResult are used. File
 * helpers reload the file on every call and save after each change, so data lives on disk between
 * calls.
 */
package de.eldazo.CodersAPI;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.api.player.PlayerExecutorBridge;
import de.dytanic.cloudnet.bridge.CloudServer;
import de.dytanic.cloudnet.lib.player.CloudPlayer;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketListener;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.block.CommandBlock;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class CodersAPI extends JavaPlugin{
	
	/**
	 * Shared by every caller in the JVM and null until setGameState is first called, so
	 * getCurrentGameState can return null.
	 */
	private static GameState state;
	
	public static void sendPlayer(Player player, String server){
		// Looks up the CloudNet view of the online player by UUID and asks the bridge to move that
		// player to the named server.
		PlayerExecutorBridge.INSTANCE.sendPlayer(CloudAPI.getInstance().getOnlinePlayer(player.getUniqueId()), server);
	}
	
	/**
	 * Only builds a path; a relative filepath resolves against the working directory, and nothing
	 * is created on disk.
	 */
	public static File FileBuilder(String filepath, String filename){
		File file = new File(filepath, filename);
		return file;
	}
	public static boolean isOnline(String player) {
		if (Bukkit.getPlayer(player) == null)
			return false;
		else
			return true;
	}
	/**
	 * Writes four keys under name, for example spawn.World, spawn.X, spawn.Y and spawn.Z; pitch
	 * and yaw are not stored.
	 */
	public static void saveLocationinFile(File file, String name, Location loc){
		YamlConfiguration cfg = getYamlConfig(file);
		cfg.set(name + ".World", loc.getWorld().getName());
		cfg.set(name + ".X", loc.getX());
		cfg.set(name + ".Y", loc.getY());
		cfg.set(name + ".Z", loc.getZ());
		
		try {
			cfg.save(file);
			sendMessagetoConsolewithoutColors("The Location " + name + " was saves successfuly");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A missing file yields an empty configuration.
	 */
	public static YamlConfiguration getYamlConfig(File file){
		return YamlConfiguration.loadConfiguration(file);
	}
	
	/**
	 * Reads the keys saveLocationinFile writes; missing coordinates read as 0.0, pitch and yaw
	 * come back as zero, and an unloaded world makes Bukkit.getWorld return null.
	 */
	public static Location getLocationFromFile(String name, File file){
		YamlConfiguration cfg = getYamlConfig(file);
		
		String world = cfg.getString(name + ".World");
		double x = cfg.getDouble(name + ".X");
		double y = cfg.getDouble(name + ".Y");
		double z = cfg.getDouble(name + ".Z");
		
		World world1 = Bukkit.getWorld(world);
		
		Location loc = new Location(world1, x, y, z);
		
		return loc;
	}
	
	@Deprecated
	public static ItemStack buildItem(Material material, String displayname, String lore, int amount){
		ItemStack item = new ItemStack(material, amount);
		// The single lore string becomes a one-element list, so an empty string still adds one
		// blank lore line.
		ArrayList<String> loreList = new ArrayList<String>();
		loreList.add(lore);
		
		ItemMeta meta = item.getItemMeta();
		meta.setLore(loreList);
		meta.setDisplayName(displayname);
		item.setItemMeta(meta);
		
		return item;
		
		
	}
	
	public static CloudPlayer getCloudPlayer(Player player){
		CloudPlayer cp = CloudAPI.getInstance().getOnlinePlayer(player.getUniqueId());
		return cp;
	}
	
	public static Inventory InventoryChestBuilder(String title, int linzesize){
		// linzesize counts rows of nine slots; 3 gives 27 slots.
		Inventory inv = Bukkit.createInventory(null, linzesize * 9, title);
		return inv;
	}
	
	@Deprecated
	public static void givePlayerItem(ItemStack itemstack, Player player){
		player.getInventory().addItem(itemstack);
	}
	
	@Deprecated
	public static void setPlayerItem(ItemStack istemstack, Player player, int skotid){
		player.getInventory().setItem(skotid, istemstack);
	}
	
	public static void startServer(String ServerGroup){
		// Fetches the group's data by name and asks CloudNet to start one game server from it.
		CloudAPI.getInstance().startGameServer(CloudAPI.getInstance().getServerGroupData(ServerGroup));
	}
	
	public static String getRang(UUID uuidfromplayer){
		// The player must be online in CloudNet; the result is the prefix of their highest
		// permission group in the cloud's permission pool.
		String Rank = CloudAPI.getInstance().getOnlinePlayer(uuidfromplayer).getPermissionEntity().getHighestPermissionGroup(CloudAPI.getInstance().getPermissionPool()).getPrefix();
		return Rank;
	}
	
	public static void createNewWorld(String name, World.Environment environment, WorldType worldtype){
		WorldCreator c = WorldCreator.name(name).environment(environment).type(worldtype);
		// Loads the world if it already exists on disk, otherwise generates it with the given
		// environment and type.
		Bukkit.createWorld(c);
	}
	
	public static World getWorld(String Worldname){
		World world = Bukkit.getWorld(Worldname);
		return world;
	}
	
	public static void copyWorld(String copyFrom, String copyname){
		// copy takes environment, generator and seed from the source world; block data is not
		// copied, so the new world only shares those settings.
		WorldCreator c = WorldCreator.name(copyname).copy(getWorld(copyFrom));
		Bukkit.createWorld(c);
	}
	
	public static void unloadWorld(World world){
		// Passing false unloads the world without saving its chunks.
		Bukkit.unloadWorld(world.getName(), false);
	}
	
	public static GameState getCurrentGameState(){
		return state;
	}
	
	public static void setGameState(GameState gamestate){
		state = gamestate;
	}
	
	public static void setActionBar(Player player, String text){
        if (text != null) { //Differ normal ChatPackets and Actionbar Messages per byte
            PlayerConnection con = ((CraftPlayer) player).getHandle().playerConnection;
            IChatBaseComponent chat = IChatBaseComponent.ChatSerializer.a(" {\"text\": \"" + text + "\"}");
            // Type byte 2 shows the message above the hotbar instead of in the chat window.
            PacketPlayOutChat packet = new PacketPlayOutChat(chat, (byte) 2);
            con.sendPacket(packet);
        }
	}
	
	public static void sendPacket(Player player, Packet<PacketListener> packet){
		// The cast requires the CraftBukkit player implementation.
		PlayerConnection con = ((CraftPlayer) player).getHandle().playerConnection;
		con.sendPacket(packet);
	}
	
	@Deprecated
	public static ItemStack buildSkullItem(String displayname, String headowner){
		ItemStack item = buildItem(Material.SKULL_ITEM, displayname, "", 1);
		// Durability 3 selects the player-head variant of SKULL_ITEM, which setOwner below needs
		// to show the owner's skin.
		item.setDurability((short) 3);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner(headowner);
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * The one connection every database helper uses; null means not connected.
	 */
	public static Connection con;
	
	public static void connectMYSQL(String host, String database, String port, String username, String password){
		
		// A second call while con is set keeps the first connection, even with other details; on
		// failure con stays null.
		if(!isConnectetMySQL()){
			try {
				con = DriverManager.getConnection("jdbc:mysql://"+host+":"+port+"/"+database,username,password);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	public static void disconnectMYSQL(){
		if(isConnectetMySQL()){
			try {
				con.close();
				// Clearing the field lets a later connectMYSQL open a new connection.
				con = null;
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static boolean isConnectetMySQL(){
		// Checks only for a non-null reference, not whether the server still accepts the
		// connection.
		if(con != null)
			return true;
		else
			return false;
	}
	
	public static void update(String qry){
		// try-with-resources closes the statement once the update has run.
		try (PreparedStatement ps = con.prepareStatement(qry)) {
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Returns an open ResultSet for the caller to read and close, or null when preparing or
	 * running the query throws.
	 */
	public static ResultSet getResult(String qry){
		try {
			PreparedStatement ps = con.prepareStatement(qry);
			return ps.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
		
		
	}
	
	/**
	 * Walks from a copy of loc, setting a block each step and then moving up to one block on each
	 * axis.
	 */
	public static void generateAder(Location loc, Material material, int minimunblocks, int maxblocks){
		
		
		
		// Number of steps, inclusive of both bounds.
		int howoften = RandomIntegar(minimunblocks, maxblocks);
		
		Location output = loc.clone();
		for (int i = 0; i < howoften; i++) {
			output.getBlock().setType(material);
			// Each axis moves by -1, 0 or 1, so a step can stay in place and set the same block
			// again.
			output.add(RandomIntegar(-1, 1), RandomIntegar(-1, 1), RandomIntegar(-1, 1));
		}
	}
	public static int RandomIntegar(int minimum, int maximum){
		Random r = new Random();
		// Inclusive on both ends: minimum 2 and maximum 5 give nextInt(4) + 2, so 2 to 5. A
		// maximum below minimum makes the bound zero or negative, and nextInt throws
		// IllegalArgumentException.
		return r.nextInt(maximum - minimum + 1) + minimum;
	}
	
	public static ConsoleCommandSender getConsole(Server server){
		return server.getConsoleSender();
	}
	
	public static void sendMessagetoConsolewithColors(ConsoleCommandSender console, String message){
		console.sendMessage(message);
	}
	
	public static void sendMessagetoallPlayers(String message){
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.sendMessage(message);
		}
	}
	
	public static void setLevelforallPlayers(int Level){
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.setLevel(Level);
		}
	}
	
	public static void setPlayerLevel(Player player, int Level){
		player.setLevel(Level);
	}
	
	public static CraftPlayer getCraftPlayer(Player player){
		CraftPlayer cp = (CraftPlayer) player;
		return cp;
	}
	
	public static Inventory createHopperInventory(String title){
		return Bukkit.createInventory(null,InventoryType.HOPPER,title);
	}
	public static Inventory createAnvilInventory(String title){
		return Bukkit.createInventory(null, InventoryType.ANVIL, title);
	}
	public static Inventory createBrewingInventoty(String title){
		return Bukkit.createInventory(null, InventoryType.BREWING, title);
	}
	
	public static void sendMessagetoConsolewithoutColors(String text){
		System.out.println(text);
	}
	
	public static Achievent createAchievment(String Name, String Text){
		Achievent achievment = new Achievent(Name, Text);
		return achievment;
	}
	
	public static Class<Achievent> Achievment(){
		return Achievent.class;
	}
	
	/**
	 * Pushes the player back toward spawn once they are farther than the allowed distance.
	 * Example: spawn (0,64,0), player (30,64,40), distance 50; the offset (-30,0,-40) normalises
	 * to (-0.6,0,-0.8), scales to (-0.54,0,-0.72), and Y is then set to 0.5 for a small hop.
	 * Location.distance throws when the two locations are in different worlds.
	 */
	public static void setInsivibleWorldBowarder(Player player, World world, int distancefromlocationloc, Location spawn, String messagetosendtoaplayerthatleavethearea){
		Location loc = player.getLocation();
		if(spawn.distance(loc) > distancefromlocationloc){
			int aX = spawn.getBlockX();
			int aY = spawn.getBlockY();
			int aZ = spawn.getBlockZ();
			int bX = loc.getBlockX();
			int bY = loc.getBlockY();
			int bZ = loc.getBlockZ();
			int x = aX - bX;
			int y = aY - bY;
			int z = aZ - bZ;
			Vector vector = new Vector(x,y,z).normalize();
			vector.multiply(0.9);
			vector.setY(0.5);
			player.setVelocity(vector);
			player.sendMessage(messagetosendtoaplayerthatleavethearea);
		}
	}
	
	public static boolean existFile(File file){
		if(file.exists())
			return true;
		else
			return false;
	}
	public static void registerEvents(Listener listener, Plugin plugin){
		Bukkit.getPluginManager().registerEvents(listener, plugin);
		
	}
	
	
	
	/**
	 * These achievement methods write "_" for owned and "Nene" for removed.
	 */
	public static void givePlayerAchievment(Player p, Achievent ach, String nameofplugin){
		// Uses the same file and key layout as Achievent, so both sets of methods read and write
		// the same entries.
		File file = FileBuilder("plugins/"+nameofplugin+"", "Achiemtnts.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set(p.getUniqueId() + ".Achiement." + ach.getName(), "_");
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void removePlayerAchievment(Player p, Achievent ach, String pluginname){
		File file = FileBuilder("plugins/"+pluginname+"", "Achiemtnts.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set(p.getUniqueId() + ".Achiement." + ach.getName(), "Nene");
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	
	public static void sendPLayerAchievementgettetMessage(Player player, Achievent ach) {
		player.sendMessage("§a >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		player.sendMessage("                           §a§k!!!§6 " + ach.getName() + "§a§k!!!   ");
		player.sendMessage("§a§k!!!§6 " + ach.getText() + "§a§k!!!   ");
		player.sendMessage("§a <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
	}
	/**
	 * Unlike the Achievent version, creates the file when it is missing and logs to the console on
	 * each call; when the file is new, gh stays null and the result is false.
	 */
	public static boolean hasPlayerAchievment(Player player, Achievent achievment, String pluginname){
		File file = FileBuilder("plugins/"+pluginname+"", "Achiemtnts.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String gh = null;
		
		if(existFile(file)){
			gh = cfg.getString(player.getUniqueId() + ".Achiement." + achievment.getName());
			sendMessagetoConsolewithoutColors("The File Achievments has been loadet");
		}else{
			try {
				cfg.save(file);
				sendMessagetoConsolewithoutColors("The Achievments File has been created and loaded");
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
		if(gh != null && gh.equals("_"))
			return true;
		else
			return false;
	}
	
	public static Player getPlayerFromCommand(CommandSender sender){
		// Throws ClassCastException when the sender is not a player, such as the console.
		Player p = (Player) sender;
		return p;
	}
	
	public static String getMessageFromFile(File file, String messagepath){
		YamlConfiguration cfg = getYamlConfig(file);
		// Turns & colour codes into section-sign codes, so "&aHi" becomes "§aHi".
		return cfg.getString(messagepath).replaceAll("&", "§");
	}
	
	public static void setMessageinFile(File file, String message, String messagepath){
		YamlConfiguration cfg = getYamlConfig(file);
		cfg.set(messagepath, message);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void broadcastMessage(String message){
		// Sends through CloudNet to every player online across the network, not only on this
		// server.
		CloudAPI.getInstance().getOnlinePlayers().forEach(cloudPlayer -> PlayerExecutorBridge.INSTANCE.sendMessage(cloudPlayer, message));
	}
	
	/**
	 * Returns the class object only; no builder is created.
	 */
	public static Class<ItemBuilder> ItemBuilder(){
		return ItemBuilder.class;
	}
	
	public static Class<InventoryBuilder> InventoryBuilder(){
		return InventoryBuilder.class;
	}
	
	public static void setCommandfromCommandBlock(CommandBlock commandblock, String command){
		commandblock.setCommand(command);
	}
	
	public static void setNamefromCommandBlock(CommandBlock commandblock, String name){
		commandblock.setName(name);
	}
	
	public static void setEntityNameTag(LivingEntity entity, String nameTag){
		entity.setCustomName(nameTag);
	}
	
	public static void spawnEntity(CreatureType type, Location loc){
		loc.getWorld().spawnCreature(loc, type);
	}
	
	public static String getCommandfromCommandBlock(CommandBlock commandblock){
		return commandblock.getCommand();
	}
	
	public static void setMaxPlayersfromCloud(int maxplayers){
		CloudServer.getInstance().setMaxPlayersAndUpdate(maxplayers);
	}
	
	public static void setMOTDfromCloud(String firstline, String secondline){
		// The newline splits the MOTD into its two display lines.
		CloudServer.getInstance().setMotdAndUpdate(firstline + "\n" + secondline);
	}
	
	public static String getServerfromOnlinePlayer(Player player){
		// Name of the server CloudNet reports the player on.
		return CloudAPI.getInstance().getOnlinePlayer(player.getUniqueId()).getServer();
	}
	
	public static void updatePrefix(CloudServer server, Player allplayers){
		server.updateNameTags(allplayers);
	}
	
	public static void changeNameTag(CloudPlayer cplayer, String name){
		cplayer.setName(name);
	}
	
	public static void changePrefix(CloudPlayer cplayer, String prefix){
		cplayer.getPermissionEntity().setPrefix(prefix);
	}
	
	public static Class<MySQL> MySQL(){
		return MySQL.class;
	}
	
	public static void setBlockinLocation(Location location, Material blocktype){
		location.getBlock().setType(blocktype);
	}
	
	public static int getPLayerCountFromCloud(){
		// Counts players across the whole CloudNet network, not just this server.
		return CloudAPI.getInstance().getOnlineCount();
	}
}
