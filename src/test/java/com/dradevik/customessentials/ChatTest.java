package com.dradevik.customessentials;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ChatTest extends ServerTest {

	@Test
	void chatWithoutVaultFillsOpAndChatFormat() {
		run("join Alice", "op Alice", "join Bob");
		assertTrue(run("Alice hello").contains("[Bob] [OP] Alice: hello"));
		assertTrue(run("Bob hi there").contains("[Alice] Bob: hi there"));
	}

	@Test
	void chatWithVaultCarriesTheGroupPrefixAndSuffix() {
		run("join Alice", "join Bob", "group Alice admin &c[Admin] &7~");
		assertTrue(run("Alice hello").contains("[Bob] [Admin]Alice~: hello"));
	}
}
