/*
 * Runs each command the way a player or the console would type it and checks both the reply lines
 * and the resulting state: position, health, food, world time, inventory, flight and speed.
 */
package com.dradevik.customessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

	@Test
	void tpTakesThePlayerToAnother() {
		// Bob is moved off the world spawn so the teleport below has a distinct destination.
		run("join Alice", "op Alice", "join Bob", "move Bob 5 6 7");
		assertTrue(run("Alice /tp").contains("[Alice] Use /tp <player>"));
		// A console sender with no argument gets the same usage line.
		assertTrue(run("/tp").contains("[console] Use /tp <player>"));
		assertTrue(run("Alice /tp Alice").contains("[Alice] You can not tp yourself!"));
		assertTrue(run("Alice /tp Zed").contains("[Alice] Player is offline!"));
		assertTrue(run("Alice /tp Bob").contains("[Alice] Ok, Alice. You have successfuly tp'd to Bob"));
		// Location prints as world name then x y z, so Alice now stands where Bob was.
		assertEquals("world 5.0 6.0 7.0", player("Alice").getLocation().toString());
	}

	@Test
	void tphereBringsAPlayerAndTellsBoth() {
		run("join Alice", "op Alice", "join Bob", "move Alice 5 6 7");
		assertTrue(run("/tphere").contains("[console] Use /tphere <player>"));
		String said = run("Alice /tphere Bob");
		assertTrue(said.contains("[Alice] Ok, Alice. You have successfuly tphere Bob"), said);
		// Both sides are told: the caller and the player who was moved.
		assertTrue(said.contains("[Bob] Ok, Bob. Alice has successfuly tp'd you to him!"), said);
		assertEquals("world 5.0 6.0 7.0", player("Bob").getLocation().toString());
	}

	@Test
	void suicideKillsInSurvivalAndThroughKillInCreative() {
		run("join Alice", "op Alice", "Alice /suicide");
		// Alice starts in survival, so the command drops her health to 0.
		assertEquals(0, player("Alice").getHealth());
		// After respawning, the same command in creative mode must still bring health to 0.
		run("respawn Alice", "Alice /gm c", "Alice /suicide");
		assertEquals(0, player("Alice").getHealth());
	}

	@Test
	void healRestoresHealthAndFood() {
		run("join Alice", "op Alice", "hurt Alice 5");
		// Hurt by 5 and with food at 3, both values must come back to 20 below.
		player("Alice").setFoodLevel(3);
		assertTrue(run("Alice /heal").contains("[Alice] Ok, Alice. you have been healed and fed!"));
		assertEquals(20, player("Alice").getHealth());
		assertEquals(20, player("Alice").getFoodLevel());
	}

	@Test
	void daySetsTheTimeWithAChatLineOrATitle() throws Exception {
		run("join Alice", "join Bob", "op Alice");
		// The line appended to config.yml on disk lets the next check prove that /day did not save
		// the in-memory config over the file.
		editConfig("edited: true");
		assertTrue(run("Alice /day").contains("[Alice] Ok, Alice. the time has been set to day"));
		assertTrue(configOnDisk().contains("edited: true"));
		// Day is world time 1000.
		assertEquals(1000, player("Alice").getWorld().getTime());
		// Set only in memory, so the title form is used without touching the file.
		Main.plugin.getConfig().set("daytitle", true);
		assertTrue(run("Alice /day").contains("[Alice] title: time / has been set to day"));
		// Bob is not op and holds no ce.day node.
		assertTrue(run("Bob /day").contains("[Bob] Im sorry, you do not have ce.day permission."));
	}

	@Test
	void nightSetsTheTimeWithATitle() throws Exception {
		run("join Alice", "op Alice");
		Main.plugin.getConfig().set("nighttitle", true);
		editConfig("edited: true");
		assertTrue(run("Alice /night").contains("[Alice] title: time / has been set to night"));
		assertTrue(configOnDisk().contains("edited: true"));
		// Night is world time 13000.
		assertEquals(13000, player("Alice").getWorld().getTime());
	}

	@Test
	void clearEmptiesOwnInventoryAndOthersWithTheirNode() {
		// Alice gets only ce.clear.inventory, not op, so the node for others is tested on its own.
		run("join Alice", "join Bob", "perm Alice ce.clear.inventory", "give Alice STONE", "give Bob DIRT");
		// The console is refused even when it names a target.
		assertTrue(run("/clear Bob").contains("[console] Only players can perform this command!"));
		assertTrue(run("Alice /clear").contains("[Alice] Ok, Alice. You cleared your inventory!"));
		assertNull(player("Alice").getInventory().getItem(0));
		// Clearing another player also needs ce.clear.inventory.others.
		assertTrue(run("Alice /clear Bob").contains("Im sorry, you do not have ce.clear.inventory.others permission."));
		run("perm Alice ce.clear.inventory.others");
		assertTrue(run("Alice /clear Zed").contains("[Alice] Player is offline!"));
		// The confirmation goes to the cleared player and names who did it.
		assertTrue(run("Alice /clear Bob").contains("[Bob] Ok, Bob. Alice has cleared your inventory!"));
		assertNull(player("Bob").getInventory().getItem(0));
	}

	@Test
	void discordShowsTheLinkAsChatLineOrTitle() throws Exception {
		run("join Alice", "op Alice");
		editConfig("edited: true");
		assertTrue(run("Alice /discord").contains("[Alice] Ok, Alice. https://discord.gg/invite"));
		assertTrue(configOnDisk().contains("edited: true"));
		Main.plugin.getConfig().set("discordtitle", true);
		// With discordtitle on, the link is sent as a title instead of a chat line.
		assertTrue(run("Alice /discord").contains("[Alice] title: Discord Link / https://discord.gg/invite"));
	}

	@Test
	void websiteShowsTheLinkAsTitle() throws Exception {
		run("join Alice", "op Alice");
		Main.plugin.getConfig().set("websitetitle", true);
		editConfig("edited: true");
		assertTrue(run("Alice /website").contains("[Alice] title: Website Link / https://example.com"));
		assertTrue(configOnDisk().contains("edited: true"));
	}

	@Test
	void leaveKicksThePlayer() {
		run("join Alice", "op Alice");
		String said = run("Alice /leave");
		// The kick reason is printed first and the plug-in's leave broadcast follows it.
		assertTrue(said.contains("[Alice] kicked: Ok, Alice. You have been disconnected from server!\n[broadcast] Alice left the server"), said);
		// Bukkit.getPlayer looks only at online players, so a kicked player is no longer found.
		assertNull(Bukkit.getPlayer("Alice"));
	}

	@Test
	void flyTogglesFlight() {
		run("join Alice", "join Bob", "op Alice", "Alice /fly");
		// The first /fly turns flight on.
		assertTrue(player("Alice").getAllowFlight());
		assertTrue(run("Alice /fly").contains("[Alice] Ok, Alice. fly has been disabled!"));
		assertFalse(player("Alice").getAllowFlight());
		// Bob lacks ce.fly.
		assertTrue(run("Bob /fly").contains("[Bob] Im sorry, you do not have ce.fly permission."));
	}

	@Test
	void godKeepsDamageOffUntilToggledOff() {
		run("join Alice", "op Alice");
		// While god is on, the 5 damage is cancelled and health stays at 20.
		assertTrue(run("Alice /god", "hurt Alice 5").contains("[Alice] Ok, Alice. this has been enabled!"));
		assertEquals(20, player("Alice").getHealth());
		// After the second toggle the same hurt takes health to 15.
		assertTrue(run("Alice /god", "hurt Alice 5").contains("[Alice] Ok, Alice. this has been disabled!"));
		assertEquals(15, player("Alice").getHealth());
	}

	@Test
	void flyspeedTakesZeroToTen() {
		run("join Alice", "op Alice");
		assertTrue(run("Alice /flyspeed 5").contains("[Alice] Ok, Alice. Your fly speed as been set to 5"));
		// The speed is the argument divided by 10, so 5 gives 0.5.
		assertEquals(0.5f, player("Alice").getFlySpeed());
		// 11 is out of range; this call and the empty one below must leave the speed at 0.5.
		assertTrue(run("Alice /flyspeed 11").contains("[Alice] You can not go below 0 or above 10!"));
		assertTrue(run("Alice /flyspeed").contains("[Alice] choose your flightspeed!"));
		assertEquals(0.5f, player("Alice").getFlySpeed());
	}

	@Test
	void walkspeedTakesZeroToTen() {
		run("join Alice", "op Alice");
		assertTrue(run("Alice /walkspeed 2").contains("[Alice] Ok, Alice. Your walk speed as been set to 2"));
		assertEquals(0.2f, player("Alice").getWalkSpeed());
		// A negative number and a non-number both get the range message.
		assertTrue(run("Alice /walkspeed -1").contains("[Alice] You can not go below 0 or above 10!"));
		assertTrue(run("Alice /walkspeed fast").contains("[Alice] You can not go below 0 or above 10!"));
		// The reply to a missing argument is the same text that /flyspeed gives.
		assertTrue(run("Alice /walkspeed").contains("[Alice] choose your flightspeed!"));
		assertEquals(0.2f, player("Alice").getWalkSpeed());
	}
}
