// Stand-in for Vault's chat service (stubs/), not Vault: groups, prefixes and suffixes held in memory.
package net.milkbowl.vault.chat;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class Chat {
	private final Map<String, String> primaryGroups = new HashMap<>();
	private final Map<String, String> prefixes = new HashMap<>();
	private final Map<String, String> suffixes = new HashMap<>();

	/** The stand-in's way to put a player in a group. */
	public void setPrimaryGroup(String player, String group) {
		primaryGroups.put(player, group);
	}

	/** A player in no group is in the group "default". */
	public String getPrimaryGroup(Player player) {
		return primaryGroups.getOrDefault(player.getName(), "default");
	}

	public String getGroupPrefix(World world, String group) {
		return prefixes.getOrDefault(group, "");
	}

	public void setGroupPrefix(World world, String group, String prefix) {
		prefixes.put(group, prefix);
	}

	public String getGroupSuffix(World world, String group) {
		return suffixes.getOrDefault(group, "");
	}

	public void setGroupSuffix(World world, String group, String suffix) {
		suffixes.put(group, suffix);
	}
}
