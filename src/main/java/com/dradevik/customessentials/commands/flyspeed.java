package com.dradevik.customessentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class flyspeed implements CommandExecutor, Listener
{
	
	// flyspeed.java
	
	
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		
		// Console senders are ignored.
		if (s instanceof Player)
		{
			Player p = (Player) s;
			if (!p.hasPermission("ce.fly.speed"))
			{
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA
						+ "ce.fly.speed " + ChatColor.LIGHT_PURPLE + "permission.");
				// Every early exit here returns false, so Bukkit also prints the command's usage
				// text.
				return false;
			}
			
			if (args.length == 0)
			{
				p.sendMessage(ChatColor.RED + "choose your flightspeed!");
				return false;
			}
			
			// A non-numeric argument gets the same answer as one out of range. The range 0 to
			// 10 is inclusive; for example, 2.5 passes and becomes 0.25.
			float speed;
			try
			{
				speed = Float.parseFloat(args[0]);
			} catch (NumberFormatException e)
			{
				p.sendMessage(ChatColor.RED + "You can not go below 0 or above 10!");
				return false;
			}
			if ((speed > 10) || (speed < 0))
			{
				p.sendMessage(ChatColor.RED + "You can not go below 0 or above 10!");
				return false;
			} else {
				// The confirmation repeats the raw argument, so "05" is echoed as "05" while the
				// stored speed is 0.5.
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getName() + "."
						+ ChatColor.LIGHT_PURPLE + " Your fly speed as been set to " + args[0]);
			}
			// the command takes 0-10, Bukkit expects 0-1
			p.setFlySpeed(speed / 10);
			
		}
		// Also reached after a successful change, so the usage text follows the confirmation.
		return false;
		
	}
}
