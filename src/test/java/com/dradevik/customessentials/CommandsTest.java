package com.dradevik.customessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

	@Test
	void godKeepsDamageOffUntilToggledOff() {
		run("join Alice", "op Alice");
		assertTrue(run("Alice /god", "hurt Alice 5").contains("[Alice] Ok, Alice. this has been enabled!"));
		assertEquals(20, player("Alice").getHealth());
		assertTrue(run("Alice /god", "hurt Alice 5").contains("[Alice] Ok, Alice. this has been disabled!"));
		assertEquals(15, player("Alice").getHealth());
	}
}
