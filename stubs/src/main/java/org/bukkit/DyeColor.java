// Stand-in for the Bukkit API (stubs/), not the real server: only what CustomEssentials calls.
package org.bukkit;

public enum DyeColor {
	BLUE, GREEN, RED, YELLOW
}
