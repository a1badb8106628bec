/*
 * Checks that /setspawn writes the location into config.yml, that /spawn needs both the node and a
 * saved spawn, and that respawns use the saved spawn only once one exists.
 */
package com.dradevik.customessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SpawnTest extends ServerTest {

	@Test
	void setspawnSavesTheLocationInConfig() throws Exception {
		run("join Alice", "op Alice", "move Alice 10 70 -5");
		assertTrue(run("Alice /setspawn").contains("[Alice] Ok, Alice. the spawn has been set!"));
		String saved = configOnDisk();
		// The keys sit one level under spawn, indented two spaces, in the order they were set.
		assertTrue(saved.contains("spawn:\n  world: world\n  x: 10.0\n  y: 70.0\n  z: -5.0"), saved);
	}

	@Test
	void spawnNeedsASavedSpawnAndThePermission() {
		run("join Alice", "op Alice", "join Bob", "move Bob 1 2 3");
		assertTrue(run("Bob /spawn").contains("[Bob] Im sorry, you do not have ce.spawn permission."));
		run("perm Bob ce.spawn");
		assertTrue(run("Bob /spawn").contains("[Bob] There is no spawn set yet!"));
		// With no spawn saved, Bob is not moved.
		assertEquals("world 1.0 2.0 3.0", player("Bob").getLocation().toString());
		run("move Alice 10 70 -5", "Alice /setspawn");
		assertTrue(run("Bob /spawn").contains("[Bob] Ok, Bob. you have been teleported to spawn!"));
		assertEquals("world 10.0 70.0 -5.0", player("Bob").getLocation().toString());
	}

	@Test
	void playersRespawnAtTheSavedSpawnOnceThereIsOne() {
		run("join Alice", "op Alice", "join Bob", "move Bob 1 2 3", "hurt Bob 20", "respawn Bob");
		// Before /setspawn, the respawn lands on the world's own spawn at 0 64 0.
		assertEquals("world 0.0 64.0 0.0", player("Bob").getLocation().toString());
		run("move Alice 10 70 -5", "Alice /setspawn", "hurt Bob 20", "respawn Bob");
		// Once a spawn is saved, the respawn goes there instead.
		assertEquals("world 10.0 70.0 -5.0", player("Bob").getLocation().toString());
	}
}
