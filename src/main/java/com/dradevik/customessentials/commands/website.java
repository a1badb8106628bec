/*
 * Shows the website value from config to players holding ce.website.link, as a title or as a chat
 * line depending on the websitetitle flag.
 */
package com.dradevik.customessentials.commands;

import com.dradevik.customessentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class website implements CommandExecutor {
	
	/**
	 * Read at construction, so Main.plugin must be assigned before this executor is built;
	 * onCommand reads the config afresh instead.
	 */
	FileConfiguration config = Main.plugin.getConfig();

	public boolean onCommand(CommandSender  s, Command cmd, String label, String[] args) {
		
	
		if (s instanceof Player) {
			
		Player p = (Player) s;

			if (!p.hasPermission("ce.website.link")) {
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.website.link " + ChatColor.LIGHT_PURPLE + "permission.");
			}

			else {
				
				// Read on each call, so a /cereload picks up a new flag or website value.
				if (Main.plugin.getConfig().getBoolean("websitetitle")) {
					p.sendTitle("Website Link", Main.plugin.getConfig().getString("website"));
				}
				if (!Main.plugin.getConfig().getBoolean("websitetitle")) {
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "." + ChatColor.LIGHT_PURPLE + " " + Main.plugin.getConfig().getString("website"));
				}
				}
			}
		return false;
	}
}
