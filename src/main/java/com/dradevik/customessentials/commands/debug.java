package com.dradevik.customessentials.commands;

import com.dradevik.customessentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Lists the loaded settings, one "key: value" line each. /help shows it to everyone, so there is
 * no permission check.
 */
public class debug implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		FileConfiguration config = Main.plugin.getConfig();
		for (String key : config.getKeys(false)) {
			s.sendMessage(ChatColor.GOLD + key + ": " + ChatColor.AQUA + config.get(key));
		}
		return false;
	}
}
