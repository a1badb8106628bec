/*
 * Reads the spawn saved by /setspawn back out of the plug-in config and puts it to use: getSpawn
 * builds a Location from the spawn keys, the /spawn command teleports a permitted player there,
 * and the Respawn listener calls getSpawn as well.
 */
package com.dradevik.customessentials.commands;

import com.dradevik.customessentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class spawn implements CommandExecutor
{
	
	// spawn.java
	
	/**
	 * The spawn that /setspawn saved, read from the current config so /cereload is seen; null when
	 * none is saved.
	 */
	public static Location getSpawn()
	{
		FileConfiguration config = Main.plugin.getConfig();
		// Only the world name marks a saved spawn; if it is present, any missing coordinate reads
		// as 0 from getDouble.
		if (config.getString("spawn.world") == null)
		{
			return null;
		}
		// Yaw and pitch were saved as doubles, so they are narrowed back to float here.
		return new Location(Bukkit.getWorld(config.getString("spawn.world")), config.getDouble("spawn.x"),
				config.getDouble("spawn.y"), config.getDouble("spawn.z"), (float) config.getDouble("spawn.yaw"),
				(float) config.getDouble("spawn.pitch"));
	}
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		
		if (s instanceof Player)
		{
			Player p = (Player) s;
			Location l = getSpawn();
			if (!p.hasPermission("ce.spawn"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.spawn "
						+ ChatColor.LIGHT_PURPLE + "permission.");
			} else if (l == null) {
				p.sendMessage(ChatColor.RED + "There is no spawn set yet!");
			} else {
				p.teleport(l);
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "."
						+ ChatColor.LIGHT_PURPLE + " you have been teleported to spawn!");
			}
		}
		return false;
		
	}
	
}
