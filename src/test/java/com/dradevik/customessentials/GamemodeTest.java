/*
 * Checks /gm and /gamemode by argument and through the inventory chooser that opens when
 * gamemodegui is on; each mode is guarded by its own ce.gamemode node.
 */
package com.dradevik.customessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class GamemodeTest extends ServerTest {

	@Test
	void gmAndGamemodeSetTheModeByItsNode() {
		// Alice holds only the creative node, so survival is refused below until she is made op.
		run("join Alice", "perm Alice ce.gamemode.creative");
		assertTrue(run("Alice /gm c").contains("[Alice] Ok, Alice. you have been put into creative mode!"));
		assertEquals(GameMode.CREATIVE, player("Alice").getGameMode());
		// The argument 0 selects survival.
		assertTrue(run("Alice /gamemode 0").contains("[Alice] Im sorry, you do not have ce.gamemode.survival permission."));
		run("op Alice", "Alice /gamemode 0");
		assertEquals(GameMode.SURVIVAL, player("Alice").getGameMode());
		assertTrue(run("Alice /gm x").contains("[Alice] The gamemode does not exist! Please type the correct gamemode."));
	}

	@Test
	void chooserSetsTheClickedModeAndKeepsTheWool() {
		run("join Alice", "perm Alice ce.gamemode.adventure");
		Main.plugin.getConfig().set("gamemodegui", true);
		// With the chooser on and no argument, the command opens an inventory with one item per
		// mode in slots 1, 3, 5 and 7.
		assertTrue(run("Alice /gm").contains("[Alice] opened Gamemode Chooser: 1=Creative x1 3=Survival x1 5=Adventure x1 7=Spectate x1"));
		Inventory chooser = player("Alice").open;
		// Clicking slot 9 must leave Alice's own stone in slot 0.
		run("give Alice STONE", "click Alice 9");
		assertEquals("STONE x1", player("Alice").getInventory().getItem(0).toString());
		// Each click checks the node for the mode that was picked.
		assertTrue(run("click Alice 1").contains("[Alice] Im sorry, you do not have ce.gamemode.creative permission."));
		assertTrue(run("click Alice 5").contains("[Alice] Ok, Alice. you have been put into adventure mode!"));
		assertEquals(GameMode.ADVENTURE, player("Alice").getGameMode());
		// A successful pick closes the chooser.
		assertNull(player("Alice").open);
		// The clicked item stays in the chooser rather than moving to the player.
		assertEquals("Adventure x1", chooser.getItem(5).toString());
	}
}
