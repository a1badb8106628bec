package com.dradevik.customessentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class heal implements CommandExecutor
{
	
	// heal.java
	
	
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		
		if (s instanceof Player)
		{
			Player p = (Player) s;
			if (!p.hasPermission("ce.heal"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.heal "
						+ ChatColor.LIGHT_PURPLE + "permission.");
			} else {
				// 20.0 is the default maximum health. Bukkit rejects a value above the player's
				// current maximum, so a lower maximum is used instead.
				p.setHealth(Math.min(20.0, p.getMaxHealth()));
				// 20 is a full hunger bar.
				p.setFoodLevel(20);
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "."
						+ ChatColor.LIGHT_PURPLE + " you have been healed and fed!");
			}
		}
		return false;
		
	}
}
