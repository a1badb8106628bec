/*
 * Checks chat end to end: /cc and /clearchat, the chat line format with and without a group prefix
 * and suffix, and the replaced join and quit broadcasts.
 */
package com.dradevik.customessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class ChatTest extends ServerTest {

	@Test
	void clearchatBlanksEveryoneOrOnlyTheSender() {
		run("join Alice", "join Bob", "op Alice");
		// With no argument the command only answers with its usage line.
		assertTrue(run("Alice /cc").contains("[Alice] /cc <global/private> or /clearchat <global/private>"));
		assertTrue(run("Alice /cc global").endsWith("[broadcast] [global] The chat was cleared by Alice\n"));
		// A global clear sends each online player 100 single-space lines.
		assertEquals(100, Collections.frequency(player("Bob").messages, " "));
		assertTrue(run("Alice /clearchat private").endsWith("[broadcast] [private] The chat was cleared by Alice\n"));
		// A private clear sends Bob nothing, so he stays at 100 while Alice reaches 200, 100 from
		// each clear.
		assertEquals(100, Collections.frequency(player("Bob").messages, " "));
		assertEquals(200, Collections.frequency(player("Alice").messages, " "));
	}

	@Test
	void chatWithoutVaultFillsOpAndChatFormat() throws Exception {
		run("join Alice", "op Alice", "join Bob");
		// Without a group service an op's name gets an [OP] prefix; Bob, who is not op, gets none.
		assertTrue(run("Alice hello").contains("[Bob] [OP] Alice: hello"));
		assertTrue(run("Bob hi there").contains("[Alice] Bob: hi there"));
		editConfig("chat_format: '{player} says {message}'");
		// The format edited on disk takes effect only after /cereload.
		assertTrue(run("Alice /cereload", "Bob hi").contains("[Alice] Bob says hi"));
	}

	@Test
	void chatWithVaultCarriesTheGroupPrefixAndSuffix() {
		run("join Alice", "join Bob", "group Alice admin &c[Admin] &7~");
		// Colour codes in the prefix and suffix are translated, then stripped by run, leaving only
		// the bare text around the name.
		assertTrue(run("Alice hello").contains("[Bob] [Admin]Alice~: hello"));
	}

	@Test
	void joinMessageReplacesTheDefault() {
		String said = run("join Alice");
		assertTrue(said.contains("[broadcast] Alice joined the server"), said);
		assertFalse(said.contains("joined the game"), said);
	}

	@Test
	void leaveMessageReplacesTheDefault() {
		String said = run("join Alice", "quit Alice");
		assertTrue(said.contains("[broadcast] Alice left the server"), said);
		assertFalse(said.contains("left the game"), said);
	}
}
