/*
 * Pulls a named online player to the sender, the reverse of tp, and tells both players. Arguments
 * are checked first, then the console, permission, self and offline cases.
 */
package com.dradevik.customessentials.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tphere implements CommandExecutor { 

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// Handles a missing argument before args[0] is read. This runs before the console check.
		if (cmd.getName().equals("tphere") && args.length == 0) {
			
			s.sendMessage(ChatColor.RED + "Use /tphere <player>");
			return false;
		}
		
		if (!(s instanceof Player)) {
			s.sendMessage("Sorry, you can not use this in console");
			
		} else {
	
			Player p = (Player)s;
			
			// Without ce.tphere the denial is sent, but the lookup below still runs; only the
			// final move checks the node again.
			if (!p.hasPermission("ce.tphere")) {
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.tphere " + ChatColor.LIGHT_PURPLE + "permission.");
				
			} else  {
				if (args.length == 0) {
					p.sendMessage(ChatColor.RED + "Use /tphere <player>");
					return true;
				}
			}
			// Null when the named player is not online.
			Player t = Bukkit.getPlayer(args[0]);
			
			if (t == p) {
				p.sendMessage(ChatColor.RED + "You can not tphere yourself!");
				return true;
			}
			
			if (t== null) {
				p.sendMessage(ChatColor.RED + "Player is offline!");
				return true;
			}
			
			if (p.hasPermission("ce.tphere")) {
				// The target moves to the sender's location, not the other way round.
				t.teleport(p);
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "." + ChatColor.LIGHT_PURPLE + " You have successfuly tphere " + t.getName());
				// The target is told who moved them, using the sender's account name rather than
				// the display name.
				t.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + t.getDisplayName()+ ". " + ChatColor.LIGHT_PURPLE + p.getName() + " has successfuly tp'd you to him!");
				
			} 
		}
		return false;
	}
}
