// Stand-in (stubs/): the console of the stand-in Bukkit server, not a real server; it reads one line at a time.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Console implements CommandSender {
	public final Server server = new Server();
	private final JavaPlugin plugin;

	/** Starts a server in root and loads the plug-in whose plugin.yml the loader finds. */
	public Console(File root, ClassLoader pluginLoader) throws Exception {
		Bukkit.setServer(server);
		plugin = server.loadPlugin(pluginLoader, root);
	}

	/** java -jar SERVER.jar PLUGIN.jar: runs in the current folder until stop or the end of input. */
	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader());
		Console console = new Console(new File("."), loader);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			console.line(line);
		}
		console.stop();
	}

	public void stop() {
		plugin.onDisable();
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[console] " + net.md_5.bungee.api.ChatColor.stripColor(message));
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	/** One console line; see the README for the list. */
	public void line(String line) {
		if (line.trim().startsWith("/")) {
			server.dispatchCommand(this, line.trim().substring(1));
			return;
		}
		String[] words = line.trim().split(" +");
		if (words.length < 2) {
			return;
		}
		boolean keyword = Arrays.asList("join", "quit", "op", "perm", "click", "give", "move", "hurt", "respawn", "group", "info").contains(words[0]);
		String name = keyword ? words[1] : words[0];
		if (words[0].equals("join")) {
			server.join(name);
			return;
		}
		Player p = server.getKnownPlayer(name);
		if (p == null) {
			System.out.println("No player " + name + " has joined");
			return;
		}
		switch (keyword ? words[0] : "") {
		case "quit":
			server.quit(p);
			break;
		case "op":
			p.setOp(true);
			break;
		case "perm":
			p.addPermission(words[2]);
			break;
		case "click":
			if (p.open != null) {
				InventoryClickEvent click = new InventoryClickEvent(p, p.open, Integer.parseInt(words[2]));
				server.getPluginManager().callEvent(click);
				// A shift-click: unless cancelled, the item moves to the other inventory of the view.
				Inventory to = click.getClickedInventory() == p.open ? p.getInventory() : p.open;
				if (!click.isCancelled() && click.getCurrentItem() != null && to.firstEmpty() >= 0) {
					to.setItem(to.firstEmpty(), click.getCurrentItem());
					click.getClickedInventory().setItem(click.getSlot(), null);
				}
			}
			break;
		case "give":
			p.getInventory().setItem(p.getInventory().firstEmpty(), new ItemStack(words[2], 1));
			break;
		case "move":
			p.teleport(new Location(p.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
			break;
		case "hurt":
			p.damage(Double.parseDouble(words[2]));
			break;
		case "respawn":
			PlayerRespawnEvent respawn = new PlayerRespawnEvent(p, p.getWorld().getSpawnLocation());
			server.getPluginManager().callEvent(respawn);
			p.teleport(respawn.getRespawnLocation());
			p.setHealth(20);
			break;
		case "group":
			if (server.getServicesManager().getRegistration(Chat.class) == null) {
				server.getServicesManager().register(Chat.class, new Chat());
			}
			Chat chat = server.getServicesManager().getRegistration(Chat.class).getProvider();
			chat.setPrimaryGroup(name, words[2]);
			chat.setGroupPrefix(p.getWorld(), words[2], words[3]);
			chat.setGroupSuffix(p.getWorld(), words[2], words[4]);
			break;
		case "info":
			System.out.println("[" + name + "] " + p);
			break;
		default:
			String text = line.trim().substring(name.length()).trim();
			if (text.startsWith("/")) {
				p.performCommand(text.substring(1));
			} else {
				// The event runs on the thread that reads console input, whereas Bukkit fires
				// player chat events asynchronously, off the main server thread.
				AsyncPlayerChatEvent chatEvent = new AsyncPlayerChatEvent(p, text);
				server.getPluginManager().callEvent(chatEvent);
				if (!chatEvent.isCancelled()) {
					// Every online player gets the line here, whereas Bukkit sends it only to the
					// event's recipient set, which handlers can trim.
					for (Player to : server.getOnlinePlayers()) {
						to.sendMessage(String.format(chatEvent.getFormat(), p.getDisplayName(), text));
					}
				}
			}
		}
	}
}
