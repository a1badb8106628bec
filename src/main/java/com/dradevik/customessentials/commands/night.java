/*
 * Sets the sender's world to night and confirms either with an on-screen title or a chat line,
 * chosen by the nighttitle config flag.
 */
package com.dradevik.customessentials.commands;

import com.dradevik.customessentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class night implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			
			Player p = (Player)s;

			if (!p.hasPermission("ce.night")) {
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA +"ce.night " + ChatColor.LIGHT_PURPLE + "permission.");
				
			} else {
				World world = p.getWorld();{
					// Minecraft time is counted in ticks on a 24000-tick day; only the sender's
					// world changes, for everyone in it.
					world.setTime(13000);
					
					// The flag is reread on each call, so /cereload takes effect; a missing key
					// reads as false, which gives the chat line.
					if (Main.plugin.getConfig().getBoolean("nighttitle")) {
						p.sendTitle("time", "has been set to night");
					}
					if (!Main.plugin.getConfig().getBoolean("nighttitle")) {
						p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() +"." + ChatColor.LIGHT_PURPLE + " the time has been set to night");
					}
				} 
			}
		}
		return true;
	}
}
