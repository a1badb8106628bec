/*
 * Cancels every damage event on a player whose name is in god.gtoggle, whatever the cause; other
 * entities take damage as usual.
 */
package com.dradevik.customessentials.listener;

import com.dradevik.customessentials.commands.god;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Players that /god has toggled on take no damage.
 */
public class EntityDamage implements Listener {

	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player && god.gtoggle.contains(((Player) e.getEntity()).getName())) {
			e.setCancelled(true);
		}
	}
}
