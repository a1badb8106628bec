/*
 * Clears chat for a player, either for everyone (global) or only for themselves (private). It
 * first sends 100 blank lines, then broadcasts the configured clear_chat_message. In that message,
 * {player} is replaced by the sender's display name, a [global] or [private] tag is added in
 * front, and & colour codes are translated.
 */
package com.dradevik.customessentials.commands;

import com.dradevik.customessentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class clearchat implements CommandExecutor
{
	
	// clearchat.java
	
	//config
	FileConfiguration config = Main.plugin.getConfig();
	 
	



		@Override
		public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
		{
			
			// With no argument, a player gets the usage hint. Returning false makes Bukkit print
			// the defined usage as well.
			if ((cmd.getName().equals("clearchat") || cmd.getName().equals("cc")) && args.length == 0) {
				 if (s instanceof Player) {
					 final Player p = (Player)s;
		                p.sendMessage(ChatColor.RED + "/cc <global/private> or /clearchat <global/private>");
				 }
				 return false;
			}
			
			{
				if (s instanceof Player) {
				Player p = (Player) s;
				if (args[0].equalsIgnoreCase("global")) {
					if (p.hasPermission("ce.chatclear.global")) {
						// 100 blank lines push earlier messages out of the visible chat window.
						for (int i = 0; i < 100; i++) {
							Bukkit.broadcastMessage(" ");
							}
						// Read from Main.plugin on every use rather than from the config field.
						// clear_chat_message has to be present, because replace is called on the
						// result.
						String cc = Main.plugin.getConfig().getString("clear_chat_message");
						cc = cc.replace("{player}", p.getDisplayName());
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6global&8] " + cc));
						} else {
							p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA
									+ "ce.chatclear.global " + ChatColor.LIGHT_PURPLE + "permission.");
						}
					}
				// This is a separate if, not an else. An argument such as "foo" matches neither
				// branch and falls through silently to return true.
				if (args[0].equalsIgnoreCase("private")) {
							if (p.hasPermission("ce.chatclear.private")) {
								// These blank lines go only to the sender.
								for (int i = 0; i < 100; i++) {
								p.sendMessage(" ");
							}
							String cc = Main.plugin.getConfig().getString("clear_chat_message");
							cc = cc.replace("{player}", p.getDisplayName());
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6private&8] " + cc));
							
									} else {
										p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA
												+ "ce.chatclear.private " + ChatColor.LIGHT_PURPLE + "permission.");
									}
							}
							
						}
				
				return true;
				
			}
			
			
		}
		

	}
