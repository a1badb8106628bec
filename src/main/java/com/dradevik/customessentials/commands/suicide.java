/*
 * Kills the sender when they hold ce.suicide, by damage or, in creative mode, through the kill
 * command.
 */
package com.dradevik.customessentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class suicide implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player)s;
		
			if (!p.hasPermission("ce.suicide")) {
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.suicide " + ChatColor.LIGHT_PURPLE + "permission.");
				return false;
			}

			else {
				// 20 damage equals a player's default full health of 20 half-hearts.
				p.damage(20);
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED + p.getDisplayName() + "." + ChatColor.LIGHT_PURPLE + " you have commited suicide!");
				
				// Creative players take no damage, so the kill command is run as the player
				// instead.
				if (p.getGameMode() == GameMode.CREATIVE) {
					p.performCommand("kill");
				}
			}
			}
		return false;
	}
}
