/*
 * Teleports the sender to a named online player. Arguments are checked first, then the console,
 * permission, self and offline cases, each answered with a chat message.
 */
package com.dradevik.customessentials.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tp implements CommandExecutor { 

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// Handles a missing argument before args[0] is read. This runs before the console check.
		if (cmd.getName().equals("tp") && args.length == 0) {
			
			s.sendMessage(ChatColor.RED + "Use /tp <player>");
			return false;
		}
		
		if (!(s instanceof Player)) {
			s.sendMessage("Sorry, you can not use this in console");
			
		} else {
			
			Player p = (Player)s;
	
			// A player without ce.tp is told so but still reaches the lookup below; the move
			// itself is gated again at the end.
			if (!p.hasPermission("ce.tp")) {
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.tp " + ChatColor.LIGHT_PURPLE + "permission.");
				
			} else  {
				if (args.length == 0) {
					p.sendMessage(ChatColor.RED + "Use /tp <player>");
					return false;
				}
				
			}
			// Looked up among online players only; null means no match.
			Player t = Bukkit.getPlayer(args[0]);
			 	
			// A name that resolves to the sender is refused.
			if (t == p) {
				p.sendMessage(ChatColor.RED + "You can not tp yourself!");
				return true;
			}
			
			if (t== null) {
				p.sendMessage(ChatColor.RED + "Player is offline!");
				return true;
			}
			
			if (p.hasPermission("ce.tp")) {
				p.teleport(t);
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "." + ChatColor.LIGHT_PURPLE + " You have successfuly tp'd to " + t.getName());
				
			} 
		}
		return false;
	}
}
