/*
 * Clears an inventory: the sender's own when no name is given, or a named online player's when the
 * sender also holds ce.clear.inventory.others. Only players may run it, and both sender and target
 * are told the result.
 */
package com.dradevik.customessentials.commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class invClear implements CommandExecutor {
	
	public static ArrayList<String> onClear = new ArrayList<>();
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if (!(s instanceof Player)) {
			s.sendMessage("Only players can perform this command!");
			return false;
		}
		Player p = (Player)s;
		// The base node is only checked when the command is registered as clear, so under any
		// other name this gate is skipped.
		if (!p.hasPermission("ce.clear.inventory") && cmd.getName().equals("clear")) {
			p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA  + "ce.clear.inventory " + ChatColor.LIGHT_PURPLE + "permission.");
			return false;
			
		} 
		
		// With no name, the sender's whole inventory is emptied and resent to the client with
		// updateInventory.
		if (args.length == 0) {
			p.getInventory().clear(); 
			p.updateInventory();
			p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "." + ChatColor.LIGHT_PURPLE + " You cleared your inventory!");
			return false;
		}
		// Null when no online player matches the name; that case is reported as offline below.
		Player t = Bukkit.getPlayer(args[0]);
		
		if (!(s instanceof Player)) {
			s.sendMessage("Only players can perform this command!");
			
		} else {
			
			// Clearing someone else needs this node on top of ce.clear.inventory.
			if (!p.hasPermission("ce.clear.inventory.others")) {
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA  + "ce.clear.inventory.others " + ChatColor.LIGHT_PURPLE + "permission.");
				
			} else if (t == null) {
				p.sendMessage(ChatColor.RED + "Player is offline!");
				
			} else {
				t.getInventory().clear(); 
				t.updateInventory();
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "." + ChatColor.LIGHT_PURPLE + " You cleared " + t.getDisplayName() + " inventory!");
				t.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + t.getDisplayName() + ". " + ChatColor.LIGHT_PURPLE + p.getDisplayName() + " has cleared your inventory!");
				
			}
		}
		return false;
		
	}
}
