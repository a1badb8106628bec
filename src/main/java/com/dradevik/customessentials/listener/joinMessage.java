/*
 * Replaces the default join message with the configured "join" text, with the player's display
 * name substituted for {player} and & colour codes translated, then broadcast to all players.
 */
package com.dradevik.customessentials.listener;

import com.dradevik.customessentials.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class joinMessage implements Listener {

	FileConfiguration config;

	public joinMessage(Main plugin) {
		this.config = plugin.getConfig();
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		String join = config.getString("join");
		join = join.replace("{player}", e.getPlayer().getDisplayName());
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
				join));
		// An empty join message keeps the server from printing its own line, so only the broadcast
		// shows.
		e.setJoinMessage("");
	}

}
