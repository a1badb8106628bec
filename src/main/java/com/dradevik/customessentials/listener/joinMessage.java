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

	public joinMessage(Main join) {
		this.config = join.getConfig();
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		String motd = config.getString("join");
		// The name is inserted before translation, so & codes in the display name are rendered
		// too.
		motd = motd.replace("{player}", e.getPlayer().getDisplayName());
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
				motd));
		// Suppresses the default join message.
		e.setJoinMessage("");
	}

}
