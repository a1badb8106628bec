/*
 * Lets a player with ce.disconnect leave by being kicked with a coloured goodbye message. Console
 * senders are ignored.
 */
package com.dradevik.customessentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class disconnect implements CommandExecutor
{
	
	//disconnect.java
	
	
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		
		if (s instanceof Player)
		{
			Player p = (Player) s;
			if (!p.hasPermission("ce.disconnect"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.disconnect "
						+ ChatColor.LIGHT_PURPLE + "permission.");
			} else {
				// The kick text appears on the player's disconnect screen.
				p.kickPlayer(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + ChatColor.LIGHT_PURPLE + "." + " You have been disconnected from server!");
			}
		}
		// The return value makes no difference after a kick, but when permission is denied, false
		// also triggers the usage text.
		return false;
		
	}
	
}
