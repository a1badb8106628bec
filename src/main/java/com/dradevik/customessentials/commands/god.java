/*
 * Toggles a player holding ce.god in and out of a shared list of names. This class only keeps the
 * list; nothing here changes damage, so another part of the plugin has to read gtoggle to act on
 * it.
 */
package com.dradevik.customessentials.commands;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class god implements CommandExecutor
{
	/**
	 * Static, so every instance and any other class share one list, and it stays filled for as
	 * long as this class stays loaded. It holds player names, not UUIDs.
	 */
	public static ArrayList<String> gtoggle = new ArrayList<String>();
	
	// god.java
	
	
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		
		if (s instanceof Player)
		{
			Player p = (Player) s;
			if (!p.hasPermission("ce.god"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.god "
						+ ChatColor.LIGHT_PURPLE + "permission.");
			} else {
				// Whether the name is present decides whether this use turns the mode on or off,
				// for example absent means added and "enabled".
				if (!gtoggle.contains(p.getName()))
				{
					gtoggle.add(p.getName());
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "."
							+ ChatColor.LIGHT_PURPLE + " this has been enabled!");
				} else {
					gtoggle.remove(p.getName());
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "."
							+ ChatColor.LIGHT_PURPLE + " this has been disabled!");
				}
				
			}
		}
		// Returning false makes Bukkit also print the command's usage text.
		return false;
		
	}
}
