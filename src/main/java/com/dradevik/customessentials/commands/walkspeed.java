/*
 * Sets the sender's walk speed from an argument between 0 and 10, scaled down by ten before it is
 * passed to setWalkSpeed.
 */
package com.dradevik.customessentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class walkspeed implements CommandExecutor, Listener{
	
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player)s;
			
			if (!p.hasPermission("ce.walk.speed")) {
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.walk.speed " + ChatColor.LIGHT_PURPLE + "permission.");	
				return false;
			}
			// With no argument the player is prompted and nothing changes.
			if (args.length == 0) {
				p.sendMessage(ChatColor.RED + "choose your flightspeed!");
				return false;
			}
			// Accepts 0 to 10 inclusive. Non-numeric input gets the same answer.
			float speed;
			try {
				speed = Float.parseFloat(args[0]);
			} catch (NumberFormatException e) {
				p.sendMessage(ChatColor.RED + "You can not go below 0 or above 10!");
				return false;
			}
			if (speed > 10 || speed < 0) {
				p.sendMessage(ChatColor.RED + "You can not go below 0 or above 10!");
				return false;
			}
			
			// The confirmation echoes the raw argument, so input 05 is shown as 05 while the
			// stored speed is 0.5.
			p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getName() + "." + ChatColor.LIGHT_PURPLE + " Your walk speed as been set to " + args[0]);
			// Dividing by ten maps the accepted range onto 0 to 1: input 2 gives 0.2, the usual
			// default, and 10 gives the maximum of 1.0.
			p.setWalkSpeed(speed / 10);
		}
		return false;
	}

}
