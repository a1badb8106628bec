/*
 * Replaces the default quit message with the configured "leave" text, with the player's display
 * name substituted for {player} and & colour codes translated, then broadcast to everyone online.
 */
package com.dradevik.customessentials.listener;

import com.dradevik.customessentials.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class leaveMessage implements Listener {

	FileConfiguration config;

	public leaveMessage(Main plugin) {
		this.config = plugin.getConfig();
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		String leave = config.getString("leave");
		leave = leave.replace("{player}", e.getPlayer().getDisplayName());
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
				leave));
		// An empty quit message keeps the server from adding its own line after the broadcast.
		e.setQuitMessage("");
	}
}
