/*
 * Sets the time in the player's current world to day, for players holding ce.day. The confirmation
 * appears as a title or as a chat message, depending on the daytitle config flag.
 */
package com.dradevik.customessentials.commands;

import com.dradevik.customessentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class day implements CommandExecutor
{
	
	//day.java
	
	
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		
		if (s instanceof Player)
		{
			Player p = (Player) s;
			if (!p.hasPermission("ce.day"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.day "
						+ ChatColor.LIGHT_PURPLE + "permission.");
			} else {
				World world = p.getWorld();
				// Minecraft measures time in ticks, and 1000 is the same morning point that the
				// built-in day time uses. Only the sender's world changes.
				world.setTime(1000);
				// The two checks are complementary, so exactly one confirmation is sent for a
				// given config value.
				if (Main.plugin.getConfig().getBoolean("daytitle"))
				{
					p.sendTitle("time", "has been set to day");
				}
				if (!Main.plugin.getConfig().getBoolean("daytitle"))
				{
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "."
							+ ChatColor.LIGHT_PURPLE + " the time has been set to day");
				}
			}
		}
		// Returning false even after success makes Bukkit also show the command's usage text.
		return false;
		
	}
	
}
