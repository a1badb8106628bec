/*
 * Checks the plug-in's life cycle and its admin commands: the enable and disable broadcasts, how
 * config.yml is written, reread and listed, and which entries /help and /ceperms show.
 */
package com.dradevik.customessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.jupiter.api.Test;

class PluginTest extends ServerTest {

	@Test
	void enableWritesTheDefaultConfigAndDisableSavesIt() throws Exception {
		// The plug-in was enabled before the test began; run still returns that broadcast, because
		// it returns everything printed since the last call.
		assertTrue(run("join Alice").contains("[broadcast] CustomEssentials V1.4 is now working, have fun!"));
		// The delimiter \A, the start of input, makes next() return the whole resource as one
		// token.
		try (InputStream defaults = getClass().getResourceAsStream("/config.yml"); Scanner all = new Scanner(defaults, "UTF-8").useDelimiter("\\A")) {
			// On first enable, config.yml on disk must match the bundled default exactly.
			assertEquals(all.next(), configOnDisk());
		}
		// This is changed only in memory, so the disable below must write it out.
		Main.plugin.getConfig().set("website", "https://example.org");
		assertTrue(run("stop").contains("[broadcast] CustomEssentials V1.4 is now off, goodbye!"));
		assertTrue(configOnDisk().contains("website: https://example.org"));
		// Keys from the defaults survive the save.
		assertTrue(configOnDisk().contains("gamemodegui: false"));
	}

	@Test
	void helpListsWhatThePermissionsAllow() {
		run("join Alice", "join Bob", "perm Alice ce.help", "perm Alice ce.fly");
		String help = run("Alice /help");
		// Entries come in a fixed order, and /debug is listed even though Alice holds no node for
		// it.
		assertTrue(help.contains("[Alice] /help\n[Alice] /fly\n[Alice] /debug"), help);
		assertFalse(help.contains("/god"), help);
		assertTrue(run("Bob /help").contains("[Bob] Im sorry, you do not have ce.help permission."));
	}

	@Test
	void cepermsListsTheNodes() {
		run("join Alice", "perm Alice ce.perms");
		assertTrue(run("Alice /ceperms").contains("[Alice] /cereload - ce.reload.ce"));
	}

	@Test
	void cereloadRereadsConfigFromDisk() throws Exception {
		run("join Alice", "op Alice");
		// The file changes without the plug-in knowing; /website sees the new value only after
		// /cereload.
		Files.write(configFile(), configOnDisk().replace("https://example.com", "https://example.org").getBytes("UTF-8"));
		assertTrue(run("Alice /cereload").contains("[Alice] Ok, Alice. Config has been reloaded!"));
		assertTrue(run("Alice /website").contains("[Alice] Ok, Alice. https://example.org"));
	}

	@Test
	void debugListsTheLoadedSettingsToAnyone() {
		String debug = run("join Bob", "Bob /debug");
		// Values are printed raw, so colour codes in them stay untranslated.
		assertTrue(debug.contains("[Bob] join: &e{player} joined the server"), debug);
		assertTrue(debug.contains("[Bob] gamemodegui: false"), debug);
	}
}
