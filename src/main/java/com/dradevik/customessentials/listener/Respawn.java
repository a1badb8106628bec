package com.dradevik.customessentials.listener;

import com.dradevik.customessentials.commands.spawn;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Players respawn at the spawn that /setspawn saved, when there is one.
 */
public class Respawn implements Listener {

	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		Location l = spawn.getSpawn();
		if (l != null) {
			e.setRespawnLocation(l);
		}
	}
}
