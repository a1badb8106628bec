/*
 * Toggles whether a player holding ce.fly may fly. It keeps a list of player names for which this
 * executor has turned flight on, and each use adds or removes the sender and flips setAllowFlight
 * to match.
 */
package com.dradevik.customessentials.commands;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class fly implements CommandExecutor, Listener
{
	/**
	 * Names of players for whom this instance has turned flight on. The list is keyed by name, not
	 * UUID, and entries stay until the same player runs the command again.
	 */
	public ArrayList<String> toggle = new ArrayList<String>();
	
	//fly.java
	
	
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		
		if (s instanceof Player)
		{
			Player p = (Player) s;
			if (!p.hasPermission("ce.fly"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.fly "
						+ ChatColor.LIGHT_PURPLE + "permission.");
			} else {
				// Membership in the list decides the direction, not the player's actual
				// allowFlight state. A player whose flight was granted elsewhere is first set to
				// allowed.
				if (!toggle.contains(p.getName()))
				{
					toggle.add(p.getName());
					// This only permits flight; the player still has to start flying themselves.
					p.setAllowFlight(true);
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "."
							+ ChatColor.LIGHT_PURPLE + " fly has been enabled!");
				} else {
					toggle.remove(p.getName());
					p.setAllowFlight(false);
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "."
							+ ChatColor.LIGHT_PURPLE + " fly has been disabled!");
				}
				
			}
		}
		// Returning false makes Bukkit also print the command's usage text.
		return false;
		
	}
}
