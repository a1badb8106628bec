// Stand-in for the Bukkit API (stubs/), not the real server: only what CustomEssentials calls.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** One world, the players who have joined, and the plug-in loaded from its plugin.yml. */
public class Server {
	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();

	/** Reads plugin.yml through the plug-in's class loader, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(ClassLoader loader, File root) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(root, "plugins/" + name));
		for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(command, new PluginCommand(command, plugin));
		}
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// This stub drops the owner argument, while Bukkit keeps it as the inventory's holder.
		return new Inventory(size, title);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Collection<Player> getOnlinePlayers() {
		return online.values();
	}

	/** An online player by name, or else the first whose name starts with it. */
	public Player getPlayer(String name) {
		for (Player p : online.values()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		// Prefix matches go by join order in this stub, while Bukkit picks the online name closest
		// in length.
		for (Player p : online.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return p;
			}
		}
		return null;
	}

	/** Any player who has joined, online or not. */
	public Player getKnownPlayer(String name) {
		return players.get(name);
	}

	public int broadcastMessage(String message) {
		System.out.println("[broadcast] " + net.md_5.bungee.api.ChatColor.stripColor(message));
		for (Player p : online.values()) {
			p.messages.add(message);
		}
		return online.size();
	}

	/** The plug-in's command, else the server's own kill; errors are told to the sender. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = commands.get(words[0]);
		if (command != null) {
			try {
				return command.execute(sender, words[0], args);
			} catch (RuntimeException e) {
				sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
				Logger.getLogger("Server").log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
				return false;
			}
		}
		// This stub's kill sets the health of any player sender to 0 with no permission check,
		// unlike the vanilla /kill, which requires operator permission.
		if (words[0].equals("kill") && sender instanceof Player) {
			((Player) sender).setHealth(0);
			return true;
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	public Player join(String name) {
		Player p = players.computeIfAbsent(name, n -> new Player(this, n, world.getSpawnLocation()));
		online.put(name, p);
		PlayerJoinEvent event = new PlayerJoinEvent(p, ChatColor.YELLOW + name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null && !event.getJoinMessage().isEmpty()) {
			broadcastMessage(event.getJoinMessage());
		}
		return p;
	}

	public void quit(Player p) {
		PlayerQuitEvent event = new PlayerQuitEvent(p, ChatColor.YELLOW + p.getName() + " left the game");
		pluginManager.callEvent(event);
		online.remove(p.getName());
		if (event.getQuitMessage() != null && !event.getQuitMessage().isEmpty()) {
			broadcastMessage(event.getQuitMessage());
		}
	}
}
