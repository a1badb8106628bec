/*
 * Reloads the plugin's config.yml from disk for players holding ce.reload.ce and confirms in chat.
 */
package com.dradevik.customessentials.commands;

import com.dradevik.customessentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class reloadCE implements CommandExecutor {
	
	/**
	 * Read at construction, so Main.plugin must already be assigned when this executor is created.
	 */
	FileConfiguration config = Main.plugin.getConfig();

	public boolean onCommand(CommandSender  s, Command cmd, String label, String[] args) {
		
		
		if (s instanceof Player) {
			
			Player p = (Player) s;
	
			if (!p.hasPermission("ce.reload.ce")) {
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.reload.ce " + ChatColor.LIGHT_PURPLE + "permission.");
				return false;
			}
	
			else {
				
				// Classes that call Main.plugin.getConfig() on each command, such as night and
				// website, see the new values from here on.
				Main.plugin.reloadConfig();
				
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "." + ChatColor.LIGHT_PURPLE + " Config has been reloaded!");
				
				}
			}
		return false;
	}
}
