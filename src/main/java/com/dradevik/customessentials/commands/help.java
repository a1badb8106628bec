/*
 * Shows a player the list of commands they may use, one gold line per command, gated by the same
 * permission nodes the other command classes check. Permissions are tested when the list is sent,
 * so it changes as soon as a player's permissions change. Only players get output; the console
 * gets nothing.
 */
package com.dradevik.customessentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class help implements CommandExecutor {


	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			
			Player p = (Player)s;

			// Players without ce.help get only the denial and none of the list.
			if (!p.hasPermission("ce.help")) {
				p.sendMessage(ChatColor.LIGHT_PURPLE + "Im sorry, you do not have " + ChatColor.AQUA + "ce.help " + ChatColor.LIGHT_PURPLE + "permission.");
				return false;
				
			} else {
				
			p.sendMessage(ChatColor.LIGHT_PURPLE + "List of your commands: ");
			if (p.hasPermission("ce.help")) {
			p.sendMessage(ChatColor.GOLD + "/help");
			}
			if (p.hasPermission("ce.spawn")) {
				p.sendMessage(ChatColor.GOLD + "/spawn");
				}
			if (p.hasPermission("ce.tp")) {
				p.sendMessage(ChatColor.GOLD + "/tp");
				}
			if (p.hasPermission("ce.tphere")) {
				p.sendMessage(ChatColor.GOLD + "/tphere");
				}
			// Both chat-clear nodes are required: a player holding only ce.chatclear.global sees
			// no /clearchat line at all.
			if (p.hasPermission("ce.chatclear.global") && p.hasPermission("ce.chatclear.private")) {
				p.sendMessage(ChatColor.GOLD + "/clearchat or cc");
				}
			if (p.hasPermission("ce.spawn.set")) {
				p.sendMessage(ChatColor.GOLD + "/setspawn");
				}
			if (p.hasPermission("ce.suicide")) {
				p.sendMessage(ChatColor.GOLD + "/suicide");
				}
			if (p.hasPermission("ce.night")) {
				p.sendMessage(ChatColor.GOLD + "/night");
				}
			if (p.hasPermission("ce.day")) {
				p.sendMessage(ChatColor.GOLD + "/day");
				}
			// Listed only with both the self and others nodes, even though /clear without a name
			// needs just ce.clear.inventory.
			if (p.hasPermission("ce.clear.inventory") && p.hasPermission("ce.clear.inventory.others")) {
				p.sendMessage(ChatColor.GOLD + "/clear or /clear [name]");
				}
			if (p.hasPermission("ce.heal")) {
				p.sendMessage(ChatColor.GOLD + "/heal");
				}
			// All four gamemode nodes must be held; missing any one, such as ce.gamemode.spectate,
			// hides the line.
			if (p.hasPermission("ce.gamemode.survival") && p.hasPermission("ce.gamemode.creative") && p.hasPermission("ce.gamemode.adventure") && p.hasPermission("ce.gamemode.spectate")) {
				p.sendMessage(ChatColor.GOLD + "/gamemode [gamemode]");
				}
			if (p.hasPermission("ce.fly")) {
				p.sendMessage(ChatColor.GOLD + "/fly");
				}
			if (p.hasPermission("ce.fly.speed")) {
				p.sendMessage(ChatColor.GOLD + "/flyspeed [flyspeed]");
				}
			if (p.hasPermission("ce.walk.speed")) {
				p.sendMessage(ChatColor.GOLD + "/walkspeed [walkspeed]");
				}
			if (p.hasPermission("ce.god")) {
				p.sendMessage(ChatColor.GOLD + "/god");
				}
			if (p.hasPermission("ce.discord.link")) {
				p.sendMessage(ChatColor.GOLD + "/discord");
				}
			if (p.hasPermission("ce.website.link")) {
				p.sendMessage(ChatColor.GOLD + "/website");
				}
			if (p.hasPermission("ce.disconnect")) {
				p.sendMessage(ChatColor.GOLD + "/leave");
				}
			if (p.hasPermission("ce.perms")) {
				p.sendMessage(ChatColor.GOLD + "/ceperms");
				}
			if (p.hasPermission("ce.reload.ce")) {
				p.sendMessage(ChatColor.GOLD + "/cereload");
				}
			
			// /debug is sent to every player who passed the ce.help check, with no node of its
			// own.
			p.sendMessage(ChatColor.GOLD + "/debug");
			}
			
		}
		// Every path returns false, which Bukkit treats as a usage error and follows with the
		// command's usage text.
		return false;
	}

}
