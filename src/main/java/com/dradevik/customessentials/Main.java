/*
 * Starts the plugin, wires up its parts, and handles the gamemode commands itself. onEnable
 * announces the version, builds the gamemode menu, registers the event listeners, publishes this
 * object in the static plugin and instance fields, merges the config defaults, and binds each
 * command name to its own executor. The static fields are set before any executor is constructed,
 * because clearchat and discord read Main.plugin.getConfig() in their field initializers. A
 * command without its own executor, here gm or gamemode, falls back to this class's onCommand.
 * That method either opens the menu or parses a mode argument, depending on the gamemodegui config
 * flag.
 */
package com.dradevik.customessentials;

import com.dradevik.customessentials.commands.ceperms;
import com.dradevik.customessentials.commands.clearchat;
import com.dradevik.customessentials.commands.day;
import com.dradevik.customessentials.commands.debug;
import com.dradevik.customessentials.commands.disconnect;
import com.dradevik.customessentials.commands.discord;
import com.dradevik.customessentials.commands.fly;
import com.dradevik.customessentials.commands.flyspeed;
import com.dradevik.customessentials.commands.god;
import com.dradevik.customessentials.commands.heal;
import com.dradevik.customessentials.commands.help;
import com.dradevik.customessentials.commands.invClear;
import com.dradevik.customessentials.commands.night;
import com.dradevik.customessentials.commands.reloadCE;
import com.dradevik.customessentials.commands.setspawn;
import com.dradevik.customessentials.commands.spawn;
import com.dradevik.customessentials.commands.suicide;
import com.dradevik.customessentials.commands.tp;
import com.dradevik.customessentials.commands.tphere;
import com.dradevik.customessentials.commands.walkspeed;
import com.dradevik.customessentials.commands.website;
import com.dradevik.customessentials.listener.EntityDamage;
import com.dradevik.customessentials.listener.Respawn;
import com.dradevik.customessentials.listener.chatFormat;
import com.dradevik.customessentials.listener.gamemode;
import com.dradevik.customessentials.listener.joinMessage;
import com.dradevik.customessentials.listener.leaveMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	public Map<UUID, Integer> coinData = new HashMap<>();
	 
	// Global variables
	private gamemode menu;
	

	
	/**
	 * Static handle that the command classes use as Main.plugin to reach the config. It stays null
	 * until onEnable assigns it.
	 */
	public static Main plugin;
	
	/**
	 * Holds the same object as plugin, and getInstance and hook return it.
	 */
	public static Main instance;
	/**
	 * Shown in the broadcasts on enable and disable.
	 */
	String version = "V1.4";
	transient Main m;
	


	@Override
	public void onEnable()
	{
		// Sent to every online player, so the announcement appears in game as well as in the
		// console.
		Bukkit.broadcastMessage(ChatColor.AQUA + "CustomEssentials " + ChatColor.RED + version + ChatColor.AQUA + " is now working, have fun!");
		// Built before any command can arrive, because onCommand calls Show on it when gamemodegui
		// is true.
		this.menu = new gamemode(this);
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new chatFormat(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EntityDamage(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Respawn(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new joinMessage(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new leaveMessage(this), this);
		// Must come before the executors are created below. Their field initializers dereference
		// Main.plugin, and a null value would fail at construction.
		plugin = this;
		instance = this;
		// copyDefaults makes values from the bundled default config fill keys missing from the
		// file, so getBoolean and getString find them. saveDefaultConfig writes config.yml only
		// when none exists yet.
		getConfig().options().copyDefaults(true);
		getConfig().options().copyHeader(true);

		saveDefaultConfig();
		
		//commands
		getCommand("help").setExecutor(new help());
		getCommand("setspawn").setExecutor(new setspawn());
		getCommand("spawn").setExecutor(new spawn());
		getCommand("tp").setExecutor(new tp());
		getCommand("tphere").setExecutor(new tphere());
		getCommand("clearchat").setExecutor(new clearchat());
		// Gets its own clearchat instance, separate from the one bound to clearchat, although both
		// behave the same.
		getCommand("cc").setExecutor(new clearchat());
		getCommand("suicide").setExecutor(new suicide());
		getCommand("cereload").setExecutor(new reloadCE());
		getCommand("heal").setExecutor(new heal());
		getCommand("night").setExecutor(new night());
		getCommand("day").setExecutor(new day());
		getCommand("clear").setExecutor(new invClear());
		getCommand("discord").setExecutor(new discord());
		getCommand("website").setExecutor(new website());
		getCommand("leave").setExecutor(new disconnect());
		// A single fly instance serves every player, so its toggle list holds the flight state of
		// all players.
		getCommand("fly").setExecutor(new fly());
		getCommand("god").setExecutor(new god());
		getCommand("flyspeed").setExecutor(new flyspeed());
		getCommand("walkspeed").setExecutor(new walkspeed());
		getCommand("ceperms").setExecutor(new ceperms());
		getCommand("debug").setExecutor(new debug());
	}

	@Override
	public void onDisable()
	{
		Bukkit.broadcastMessage(ChatColor.AQUA + "CustomEssentials " + ChatColor.RED + version + ChatColor.AQUA + " is now off, goodbye!");
		// Writes the in-memory config, including any merged defaults, back to config.yml.
		saveConfig();
	}
	
	
	
	/**
	 * Only players are handled; any other sender gets no reply. The method runs for gm and
	 * gamemode because they have no executor of their own.
	 */
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if (sender instanceof Player) {
            final Player p = (Player)sender;
            if (cmd.getName().equals("gm") || cmd.getName().equals("gamemode")) {
                // With the GUI enabled, the menu opens and any arguments are ignored.
                if (this.getConfig().getBoolean("gamemodegui")) {
                    this.menu.Show(p);
                }
                // Each mode accepts its number, full name or short alias in any letter case, so
                // "C", "creative" and "1" all give creative. Each mode also needs its own
                // ce.gamemode permission node.
                if (!this.getConfig().getBoolean("gamemodegui") && (cmd.getName().equals("gm") || cmd.getName().equals("gamemode"))) {
                    if (args.length == 0) {
                        p.sendMessage(ChatColor.RED + "choose your gamemode!");
                    }
                    else if (args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("survival") || args[0].equalsIgnoreCase("s")) {
                        if (!p.hasPermission("ce.gamemode.survival")) {
                            p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.gamemode.survival " + ChatColor.LIGHT_PURPLE + "permission.");
                        }
                        else {
                            p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getName() + "." + ChatColor.LIGHT_PURPLE + " you have been put into survival mode!");
                            p.setGameMode(GameMode.SURVIVAL);
                        }
                    }
                    else if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("creative") || args[0].equalsIgnoreCase("c")) {
                        if (!p.hasPermission("ce.gamemode.creative")) {
                            p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.gamemode.creative " + ChatColor.LIGHT_PURPLE + "permission.");
                        }
                        else {
                            p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getName() + "." + ChatColor.LIGHT_PURPLE + " you have been put into creative mode!");
                            p.setGameMode(GameMode.CREATIVE);
                        }
                    }
                    else if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("adventure") || args[0].equalsIgnoreCase("a")) {
                        if (!p.hasPermission("ce.gamemode.adventure")) {
                            p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.gamemode.adventure " + ChatColor.LIGHT_PURPLE + "permission.");
                        }
                        else {
                            p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getName() + "." + ChatColor.LIGHT_PURPLE + " you have been put into adventure mode!");
                            p.setGameMode(GameMode.ADVENTURE);
                        }
                    }
                    else if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("spectate") || args[0].equalsIgnoreCase("sp")) {
                        if (!p.hasPermission("ce.gamemode.spectate")) {
                            p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.gamemode.spectate " + ChatColor.LIGHT_PURPLE + "permission.");
                        }
                        else {
                            p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getName() + "." + ChatColor.LIGHT_PURPLE + " you have been put into spectate mode!");
                            p.setGameMode(GameMode.SPECTATOR);
                        }
                    }
                    else if (!args[0].equalsIgnoreCase("0") || !args[0].equalsIgnoreCase("survival") || !args[0].equalsIgnoreCase("s") || !args[0].equalsIgnoreCase("1") || !args[0].equalsIgnoreCase("creative") || !args[0].equalsIgnoreCase("c") || !args[0].equalsIgnoreCase("2") || !args[0].equalsIgnoreCase("adventure") || !args[0].equalsIgnoreCase("a") || !args[0].equalsIgnoreCase("3") || !args[0].equalsIgnoreCase("spectate") || !args[0].equalsIgnoreCase("sp")) {
                        p.sendMessage(ChatColor.RED + "The gamemode does not exist! Please type the correct gamemode.");
                    }
                }
            }
        }
        // Returning true stops Bukkit from also printing the command's usage text.
        return true;
	}
	
	/**
	 * Returns null if called before onEnable has run.
	 */
	public static Main getInstance() {
        return Main.instance;
    }

    public static Main hook() {
        return Main.instance;
    }

	}
