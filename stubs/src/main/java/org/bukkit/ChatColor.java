// Stand-in for the Bukkit API (stubs/), not the real server: only what CustomEssentials calls.
package org.bukkit;

/** The colours the plug-in names; codes and translation are bungeecord-chat's. */
public enum ChatColor {
	AQUA, BLUE, GOLD, GREEN, LIGHT_PURPLE, RED, YELLOW;

	@Override
	public String toString() {
		return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
