package com.dradevik.customessentials;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PluginTest extends ServerTest {

	@Test
	void debugListsTheLoadedSettingsToAnyone() {
		String debug = run("join Bob", "Bob /debug");
		assertTrue(debug.contains("[Bob] join: &e{player} joined the server"), debug);
		assertTrue(debug.contains("[Bob] gamemodegui: false"), debug);
	}
}
