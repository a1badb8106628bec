/*
 * Shows a nine-slot chooser of four coloured wool items and, on a click, switches the clicker's
 * game mode if they hold the matching ce.gamemode permission. The constructor fills the slots and
 * registers the listener itself, and Show opens that same inventory for any player.
 * onInventoryClick recognises clicks by comparing against that one inventory object and by the
 * clicked item's display name.
 */
package com.dradevik.customessentials.listener;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;
import org.bukkit.plugin.Plugin;

public class gamemode implements Listener {

	// Create Items
	private Inventory inv = Bukkit.getServer().createInventory(null, 9,
			"Gamemode Chooser");
	/**
	 * Field initialisers run in order before the constructor body, so these items exist by the
	 * time it places them.
	 */
	private ItemStack c = createItem(DyeColor.GREEN, ChatColor.GREEN
			+ "Creative");
	private ItemStack s = createItem(DyeColor.YELLOW, ChatColor.YELLOW
			+ "Survival");
	private ItemStack a = createItem(DyeColor.RED, ChatColor.RED + "Adventure");
	private ItemStack sp = createItem(DyeColor.BLUE, ChatColor.BLUE + "Spectate");

	// End Creating Items

	// Set Items
	public gamemode(Plugin p) {
		// Slots 1, 3, 5 and 7 leave one empty slot between the items in the nine-slot row.
		inv.setItem(1, c);
		inv.setItem(3, s);
		inv.setItem(5, a);
		inv.setItem(7, sp);
		// Registration happens here, so each constructed instance is its own listener with its own
		// inventory.
		Bukkit.getServer().getPluginManager().registerEvents(this, p);
	}

	// End Setting Items

	private ItemStack createItem(DyeColor dc, String name) {
		Wool w = new Wool(dc);
		ItemStack i = w.toItemStack(1);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(name);
		im.setLore(Arrays.asList("Set your gamemode",
				"to " + name.toLowerCase() + "mode"));
		i.setItemMeta(im);
		return i;
	}

	public void Show(Player p) {
		p.openInventory(inv);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {

		if (inv != null) {
			if (!e.getInventory().equals(inv))
				return;
			// No item may be put into or taken out of the shared chooser.
			e.setCancelled(true);

			// Only the chooser's own slots choose a mode, not the player's inventory below it.
			if (e.getCurrentItem() == null || e.getRawSlot() >= inv.getSize()) {
				return;
			}

			// Empty slots and unnamed items carry no display name
			if (!e.getCurrentItem().hasItemMeta()
					|| !e.getCurrentItem().getItemMeta().hasDisplayName()) {
				return;
			}

			// Matching is by substring of the display name, which still carries its colour prefix.
			// The four checks are separate ifs rather than else-ifs, so a name containing two of
			// the words would run both branches.
			if (e.getCurrentItem().getItemMeta().getDisplayName()
					.contains("Creative")) {
				// Without the permission only a message is sent. The mode is unchanged and the
				// chooser stays open.
				if (!e.getWhoClicked().hasPermission("ce.gamemode.creative")) {
					e.setCancelled(true);
					e.getWhoClicked()
							.sendMessage(
									ChatColor.LIGHT_PURPLE
											+ "Im sorry, you do not have "
											+ ChatColor.AQUA
											+ "ce.gamemode.creative "
											+ ChatColor.LIGHT_PURPLE
											+ "permission.");

				} else {
					e.setCancelled(true);
					e.getWhoClicked().setGameMode(GameMode.CREATIVE);
					// Closing the chooser after the mode change ends the interaction. The click
					// stays cancelled, so the wool never leaves the chooser.
					e.getWhoClicked().closeInventory();
					e.getWhoClicked().sendMessage(
							ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED
									+ e.getWhoClicked().getName() + "."
									+ ChatColor.LIGHT_PURPLE
									+ " you have been put into creative mode!");
				}
			}

			if (e.getCurrentItem().getItemMeta().getDisplayName()
					.contains("Survival")) {
				if (!e.getWhoClicked().hasPermission("ce.gamemode.survival")) {
					e.setCancelled(true);
					e.getWhoClicked()
							.sendMessage(
									ChatColor.LIGHT_PURPLE
											+ "Im sorry, you do not have "
											+ ChatColor.AQUA
											+ "ce.gamemode.survival "
											+ ChatColor.LIGHT_PURPLE
											+ "permission.");

				} else {
					e.setCancelled(true);
					e.getWhoClicked().setGameMode(GameMode.SURVIVAL);
					e.getWhoClicked().closeInventory();
					e.getWhoClicked().sendMessage(
							ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED
									+ e.getWhoClicked().getName() + "."
									+ ChatColor.LIGHT_PURPLE
									+ " you have been put into survival mode!");
				}
			}

			if (e.getCurrentItem().getItemMeta().getDisplayName()
					.contains("Adventure")) {
				if (!e.getWhoClicked()
						.hasPermission("ce.gamemode.adventure")) {
					e.setCancelled(true);
					e.getWhoClicked()
							.sendMessage(
									ChatColor.LIGHT_PURPLE
											+ "Im sorry, you do not have "
											+ ChatColor.AQUA
											+ "ce.gamemode.adventure "
											+ ChatColor.LIGHT_PURPLE
											+ "permission.");

				} else {
					e.setCancelled(true);
					e.getWhoClicked().setGameMode(GameMode.ADVENTURE);
					e.getWhoClicked().closeInventory();
					e.getWhoClicked().sendMessage(
							ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED
									+ e.getWhoClicked().getName() + "."
									+ ChatColor.LIGHT_PURPLE
									+ " you have been put into adventure mode!");
				}
			}
			
			// The item is labelled Spectate but maps to GameMode.SPECTATOR.
			if (e.getCurrentItem().getItemMeta().getDisplayName()
					.contains("Spectate")) {
				if (!e.getWhoClicked()
						.hasPermission("ce.gamemode.spectate")) {
					e.setCancelled(true);
					e.getWhoClicked()
							.sendMessage(
									ChatColor.LIGHT_PURPLE
											+ "Im sorry, you do not have "
											+ ChatColor.AQUA
											+ "ce.gamemode.spectate "
											+ ChatColor.LIGHT_PURPLE
											+ "permission.");

				} else {
					e.setCancelled(true);
					e.getWhoClicked().setGameMode(GameMode.SPECTATOR);
					e.getWhoClicked().closeInventory();
					e.getWhoClicked().sendMessage(
							ChatColor.LIGHT_PURPLE + "Ok, " + ChatColor.RED
									+ e.getWhoClicked().getName() + "."
									+ ChatColor.LIGHT_PURPLE
									+ " you have been put into spectator mode!");
				}
			}

		}

	}
}
