// Stand-in for the Bukkit API (stubs/), not the real server: only what CustomEssentials calls.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final String type;
	private final int amount;
	private ItemMeta meta;

	/** The stand-in names a type by its material name, such as STONE. */
	public ItemStack(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return (hasItemMeta() && meta.hasDisplayName() ? net.md_5.bungee.api.ChatColor.stripColor(meta.getDisplayName()) : type) + " x" + amount;
	}
}
