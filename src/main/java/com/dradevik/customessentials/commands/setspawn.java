/*
 * Handles /setspawn for players only: with ce.spawn.set, the sender's world name, x, y, z, yaw and
 * pitch go under the spawn section of the plug-in config, which is saved to disk at once; without
 * the node the sender is told which one is missing.
 */
package com.dradevik.customessentials.commands;

import com.dradevik.customessentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Saves the sender's location under "spawn" in the config; spawn.getSpawn reads it back.
 */
public class setspawn implements CommandExecutor
{
	
	// setspawn.java
	
	
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		
		// A console sender skips both branches and gets no reply of its own.
		if (s instanceof Player)
		{
			Player p = (Player) s;
			if (!p.hasPermission("ce.spawn.set"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.spawn.set "
						+ ChatColor.LIGHT_PURPLE + "permission.");
			} else {
				Location l = p.getLocation();
				FileConfiguration config = Main.plugin.getConfig();
				config.set("spawn.world", l.getWorld().getName());
				config.set("spawn.x", l.getX());
				config.set("spawn.y", l.getY());
				config.set("spawn.z", l.getZ());
				// The float yaw and pitch are stored as Double, matching the getDouble reads in
				// spawn.getSpawn.
				config.set("spawn.yaw", (double) l.getYaw());
				config.set("spawn.pitch", (double) l.getPitch());
				// Saving here writes config.yml at once, so a restart or a /cereload that rereads
				// the file keeps the spawn.
				Main.plugin.saveConfig();
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "."
						+ ChatColor.LIGHT_PURPLE + " the spawn has been set!");
			}
		}
		// Returning false, even on success, makes the PluginCommand send its usage line after the
		// reply.
		return false;
		
	}
	
}
