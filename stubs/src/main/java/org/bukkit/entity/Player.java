// Stand-in for the Bukkit API (stubs/), not the real server: only what CustomEssentials calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.Inventory;

/** A player on the stand-in server; what it receives is kept in messages and printed as [NAME] text. */
public class Player implements Entity, CommandSender {
	/** Every line this player received, colour codes and all. */
	public final List<String> messages = new ArrayList<>();
	/** The inventory this player has open, or null. */
	public Inventory open;
	private final Server server;
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final Inventory inventory;
	private boolean op;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight;
	private float flySpeed = 0.1f;
	private float walkSpeed = 0.2f;

	public Player(Server server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
		this.inventory = new Inventory(36, name + "'s inventory");
	}

	private void receive(String line) {
		messages.add(line);
		System.out.println("[" + name + "] " + net.md_5.bungee.api.ChatColor.stripColor(line));
	}

	@Override
	public void sendMessage(String message) {
		receive(message);
	}

	public void sendTitle(String title, String subtitle) {
		receive("title: " + title + " / " + subtitle);
	}

	public void kickPlayer(String message) {
		receive("kicked: " + message);
		server.quit(this);
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	/** The stand-in's grant of one node. */
	public void addPermission(String node) {
		permissions.add(node);
	}

	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	@Override
	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	/** Every stand-in player keeps the default maximum. */
	public double getMaxHealth() {
		return 20;
	}

	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
		}
		this.health = health;
	}

	/** Creative players take no damage; otherwise a cancelled EntityDamageEvent stops it. */
	public void damage(double amount) {
		if (gameMode == GameMode.CREATIVE) {
			return;
		}
		EntityDamageEvent event = new EntityDamageEvent(this, amount);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			health = Math.max(0, health - event.getDamage());
		}
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float value) {
		flySpeed = value;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float value) {
		walkSpeed = value;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** Nothing to do: the stand-in has no client to send the inventory to. */
	public void updateInventory() {
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("[" + name + "] opened " + inventory);
	}

	public void closeInventory() {
		open = null;
	}

	@Override
	public String toString() {
		return location + ", " + gameMode + ", health " + health + ", food " + foodLevel + ", flight allowed " + allowFlight
				+ ", fly speed " + flySpeed + ", walk speed " + walkSpeed + ", " + inventory + ", time " + getWorld().getTime();
	}
}
