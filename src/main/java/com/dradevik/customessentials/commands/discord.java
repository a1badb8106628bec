/*
 * Shows the Discord link stored under the discord config key to players holding ce.discord.link.
 * The discordtitle flag chooses between a screen title and a chat message.
 */
package com.dradevik.customessentials.commands;

import com.dradevik.customessentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class discord implements CommandExecutor
{
	
	// discord.java
	
	// config
	FileConfiguration config = Main.plugin.getConfig();
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		
		if (s instanceof Player)
		{
			Player p = (Player) s;
			if (!p.hasPermission("ce.discord.link"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA
						+ "ce.discord.link " + ChatColor.LIGHT_PURPLE + "permission.");
			} else {
				if (Main.plugin.getConfig().getBoolean("discordtitle"))
				{
					// The heading goes in the title and the link in the subtitle.
					p.sendTitle("Discord Link", config.getString("discord"));
				}
				if (!Main.plugin.getConfig().getBoolean("discordtitle"))
				{
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "."
							+ ChatColor.LIGHT_PURPLE + " " + config.getString("discord"));
				}
			}
			
		}
		return false;
		
	}
	
}
