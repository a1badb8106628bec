/*
 * Sets the chat line format for each message from the plugin configuration, and fills in the group
 * prefix and suffix from a Vault chat provider when one is registered. Each message re-reads the
 * config and looks the provider up again. It then takes either the Vault path or a plain path, and
 * the plain path strips the group and suffix placeholders.
 */
package com.dradevik.customessentials.listener;

import com.dradevik.customessentials.Main;

import java.util.logging.Level;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.chat.Chat;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.RegisteredServiceProvider;

public class chatFormat implements Listener {

	FileConfiguration config;

	public chatFormat(Main plugin) {
		this.config = plugin.getConfig();
	}

	private Chat chat;

	/**
	 * Looks up the Vault Chat service and stores it in chat. It returns true only when a
	 * registration exists and its provider is non-null, which the Vault branch relies on before
	 * calling chat.
	 */
	private boolean setupChat() {
		RegisteredServiceProvider<Chat> rsp = Main.plugin.getServer()
				.getServicesManager().getRegistration(Chat.class);
		// No Vault chat provider registered
		if (rsp == null) {
			return false;
		}
		chat = rsp.getProvider();
		return chat != null;
	}

	/**
	 * Starts true and is only ever set false, so after one failed lookup every later message takes
	 * the plain path.
	 */
	private boolean vaultEnabled = true;

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		// Read on every message, so that /cereload takes effect.
		config = Main.plugin.getConfig();

		if (!setupChat()) {
			Main.plugin.getLogger().log(Level.WARNING,
					"Vault Intergration failed, using defaults");
			vaultEnabled = false;
		}

		if (vaultEnabled == false) {
			// Operators get op_format and everyone else gets chat_format, e.g. "&7{player}:
			// {message}" becomes "§7%1$s: %2$s", which the event fills with sender name and
			// message.
			String c = config.getString(e.getPlayer().isOp() ? "op_format" : "chat_format");
			e.setFormat(ChatColor.translateAlternateColorCodes('&',
					c.replace("{group}", "").replace("{suffix}", "")
							.replace("{player}", "%1$s").replace("{message}", "%2$s")));
		} else {
			Player p = e.getPlayer();
			
			// Vault stuff
			World world = p.getWorld();
			String group = chat.getPrimaryGroup(p);
			String prefix = chat.getGroupPrefix(world, group);
			String suffix = chat.getGroupSuffix(world, group);
			
			
			// End of Vault stuff
			String c = config.getString("chat_format");
			
			// Percent signs are doubled because the event runs the format through String.format,
			// so a prefix "100%" becomes "100%%" and prints as "100%".
			c = c.replace("{group}", prefix.replace("%", "%%"));
			c = c.replace("{suffix}", suffix.replace("%", "%%"));
			c = c.replace("{message}", "%2$s");
			c = c.replace("{player}", "%1$s");
	
			
			synchronized(c) {
				e.setFormat(ChatColor.translateAlternateColorCodes('&', c));
			}
		}
	}

}
