/*
 * Lists the plugin's commands with the permission node each one checks, but only to a player
 * holding ce.perms. Console senders get no output at all.
 */
package com.dradevik.customessentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ceperms implements CommandExecutor {
	
	//ceperms.java
	

	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		if (s instanceof Player)
		{
			Player p = (Player) s;
			
			// The list itself is gated, so a player without ce.perms cannot see which nodes exist.
			if (!p.hasPermission("ce.perms"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.perms "
						+ ChatColor.LIGHT_PURPLE + "permission.");
			} else {
				// Fixed text that is not built from the executors. If a command's permission check
				// changes, this list has to be edited by hand to match.
				p.sendMessage(ChatColor.LIGHT_PURPLE + "The 'CustomEssentials' permissons: ");
				p.sendMessage(ChatColor.GOLD + "/help - ce.help");
				p.sendMessage(ChatColor.GOLD + "/spawn - ce.spawn");
				p.sendMessage(ChatColor.GOLD + "/tp - ce.tp");
				p.sendMessage(ChatColor.GOLD + "/tphere - ce.tphere");
				p.sendMessage(ChatColor.GOLD + "/clearchat or cc - ce.chatclear.[global / private]");
				p.sendMessage(ChatColor.GOLD + "/setspawn - ce.spawn.set");
				p.sendMessage(ChatColor.GOLD + "/suicide - ce.suicide");
				p.sendMessage(ChatColor.GOLD + "/night - ce.night");
				p.sendMessage(ChatColor.GOLD + "/day - ce.day");
				p.sendMessage(ChatColor.GOLD + "/clear - ce.clear.inventory amd /clear [name] ce.clear.inventory.others");
				p.sendMessage(ChatColor.GOLD + "/heal - ce.heal");
				p.sendMessage(ChatColor.GOLD + "/gamemode - ce.gamemode.survival / creative / adventure / spectate");
				p.sendMessage(ChatColor.GOLD + "/fly - ce.fly");
				p.sendMessage(ChatColor.GOLD + "/flyspeed - ce.fly.speed");
				p.sendMessage(ChatColor.GOLD + "/walkspeed - ce.walk.speed");
				p.sendMessage(ChatColor.GOLD + "/god - ce.god");
				p.sendMessage(ChatColor.GOLD + "/discord - ce.discord.link");
				p.sendMessage(ChatColor.GOLD + "/website - ce.website.link");
				p.sendMessage(ChatColor.GOLD + "/leave - ce.disconnect");
				p.sendMessage(ChatColor.GOLD + "/ceperms - ce.perms");
				p.sendMessage(ChatColor.GOLD + "/cereload - ce.reload.ce");
			}
		}
		// Returning true suppresses the usage text from the plugin's command definitions.
		return true;
	}
}
