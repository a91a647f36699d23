/*
 * Boots a fresh server before each test with Steve at 0 64 0, Alex at 10 70 10 and only Steve an
 * operator, then drives the plugin by typing console lines and checks messages and player state.
 * Because permission here follows operator status, Steve can run every command and Alex none.
 * Tests that restart the server or rejoin a player look players up again, since steve and alex
 * keep pointing at the old player objects.
 */
package com.melviza.anything;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryType;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Boots the stand-in server on a temporary plugins folder and types lines at its console. */
class SimpleCommandsTest {
	static final String PREFIX = "\u00a76[SimpleCommands] ";
	/**
	 * JUnit gives each test its own empty folder, so every test starts from a freshly written
	 * config and no ban or edit leaks between tests.
	 */
	@TempDir
	File plugins;
	CraftServer server;
	CraftPlayer steve, alex;

	@BeforeEach
	void start() {
		server = new CraftServer(plugins);
		// Alex's spot 10 70 10 is where tpGoesToTheTarget expects Steve to land; Steve, joined
		// without coordinates, sits at 0 64 0.
		type("join Steve", "join Alex 10 70 10", "op Steve");
		steve = server.getPlayer("Steve");
		alex = server.getPlayer("Alex");
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/**
	 * A line naming a player who is not online throws from the console, failing the test rather
	 * than being ignored.
	 */
	void type(String... lines) {
		for (String line : lines) {
			server.console(line);
		}
	}

	static String last(CraftPlayer player) {
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void startWritesTheConfigOnceAndStopDisables() throws Exception {
		File config = new File(plugins, "SimpleCommands/config.yml");
		assertTrue(config.isFile());
		// Overwrites the written config with one key, so the restart below shows whether the
		// plugin keeps an existing file rather than writing its defaults over it.
		Files.write(config.toPath(), "heal: '&bPatched up'\n".getBytes(StandardCharsets.UTF_8));
		// The plugin's unload line goes to standard output, so it is captured around stop and the
		// original stream is put back before asserting.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		server.stop();
		System.setOut(out);
		assertTrue(printed.toString().contains("[SimpleCommands] plugin unloaded with version 3.0"));

		server = new CraftServer(plugins);
		type("join Steve", "op Steve", "Steve /heal");
		// &b in the file reaches the player as the section sign plus b, so the plugin translates
		// colour codes in the messages it reads.
		assertEquals(PREFIX + "\u00a7bPatched up", server.getPlayer("Steve").messages.get(0));
	}

	@Test
	void godBlocksDamageUntilToggledOff() {
		// God cancels the 5 damage so health stays at 20; after the second toggle the damage lands
		// and health drops to 15.
		type("Steve /god", "damage Steve 5");
		assertEquals(20, steve.getHealth());
		type("Steve /god", "damage Steve 5");
		assertEquals(15, steve.getHealth());
	}

	@Test
	void godIsClearedWhenThePlayerLeaves() {
		// Rejoining makes a new player object at full 20 health, and 5 damage taking it to 15
		// shows god did not carry over.
		type("Steve /god", "quit Steve", "join Steve", "damage Steve 5");
		assertEquals(15, server.getPlayer("Steve").getHealth());
	}

	@Test
	void screloadAppliesEditedMessages() throws Exception {
		Files.write(new File(plugins, "SimpleCommands/config.yml").toPath(), "heal: '&bPatched up'\n".getBytes(StandardCharsets.UTF_8));
		type("Steve /screload");
		assertTrue(steve.messages.get(0).startsWith("\u00a7c\u00a7lConfig reloaded! on "));
		type("Steve /heal");
		assertEquals(PREFIX + "\u00a7bPatched up", steve.messages.get(2));
	}

	@Test
	void cbanTurnsThePlayerAwayAcrossRestarts() {
		type("Steve /cban Alex");
		assertEquals(PREFIX + "\u00a7c Alex has been banned from the server!", alex.messages.get(0));
		// Alex is turned away when joining again, and still after the restart below, while Bob,
		// never banned, gets in, so the ban is kept per name.
		type("quit Alex", "join Alex");
		assertEquals(null, server.getPlayer("Alex"));
		server.stop();
		server = new CraftServer(plugins);
		type("join Alex", "join Bob");
		assertEquals(null, server.getPlayer("Alex"));
		assertTrue(server.getPlayer("Bob").isOnline());
	}

	@Test
	void vanishHidesFromEveryoneThenShows() {
		type("Steve /vanish");
		assertFalse(alex.canSee(steve));
		assertTrue(steve.hasPotionEffect(PotionEffectType.INVISIBILITY));
		type("Steve /vanish");
		assertTrue(alex.canSee(steve));
		assertFalse(steve.hasPotionEffect(PotionEffectType.INVISIBILITY));
	}

	@Test
	void bcTranslatesCodesForEveryone() {
		type("Steve /bc hello &cworld");
		// Both the other player and the console receive the line, with &c turned into a colour
		// code.
		assertEquals(PREFIX + "hello \u00a7cworld", last(alex));
		assertTrue(server.console.messages.contains(PREFIX + "hello \u00a7cworld"));
	}

	@Test
	void tphereBringsTheTarget() {
		type("Steve /tphere Alex");
		assertEquals("world 0.0 64.0 0.0", alex.getLocation().toString());
	}

	@Test
	void tpGoesToTheTarget() {
		type("Steve /tp alex");
		assertEquals("world 10.0 70.0 10.0", steve.getLocation().toString());
	}

	@Test
	void tpallBringsEveryone() {
		type("join Bob 5 5 5", "Steve /tpall");
		assertEquals("world 0.0 64.0 0.0", alex.getLocation().toString());
		assertEquals("world 0.0 64.0 0.0", server.getPlayer("Bob").getLocation().toString());
	}

	@Test
	void killTakesACreativeTargetOutOfCreative() {
		alex.setGameMode(GameMode.CREATIVE);
		// Steve also switches to creative so the last check shows kill changes only the target's
		// mode.
		type("Steve /gmc", "Steve /kill Alex");
		assertEquals(0, alex.getHealth());
		assertFalse(alex.isValid());
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
	}

	@Test
	void killallKillsEveryone() {
		type("Alex /gmc", "Steve /killall");
		assertEquals(0, alex.getHealth());
		assertEquals(0, steve.getHealth());
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
	}

	@Test
	void enderviewAndInvseeOpenTheTargetsInventories() {
		type("Steve /enderview Alex");
		// assertSame proves the target's own inventory is shown, not a copy, so anything moved
		// there changes Alex's items.
		assertSame(alex.getEnderChest(), steve.getOpenInventory());
		type("Steve /invsee Alex");
		assertSame(alex.getInventory(), steve.getOpenInventory());
	}

	@Test
	void feedAndHeal() {
		type("damage Steve 5", "Steve /feed");
		assertEquals(25, steve.getFoodLevel());
		type("Steve /heal");
		assertEquals(20, steve.getHealth());
	}

	@Test
	void gameModeCommands() {
		type("Steve /gmc");
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		type("Steve /gma");
		assertEquals(GameMode.ADVENTURE, steve.getGameMode());
		type("Steve /gmsp");
		assertEquals(GameMode.SPECTATOR, steve.getGameMode());
		type("Steve /gms");
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
	}

	@Test
	void flyToggles() {
		type("Steve /fly");
		assertTrue(steve.getAllowFlight());
		type("Steve /fly");
		assertFalse(steve.getAllowFlight());
	}

	@Test
	void windowCommandsOpenTheirWindows() {
		type("Steve /craft");
		assertEquals(InventoryType.WORKBENCH, steve.getOpenInventory().getType());
		type("Steve /anvil");
		assertEquals(InventoryType.ANVIL, steve.getOpenInventory().getType());
		type("Steve /enchanter");
		assertEquals(InventoryType.ENCHANTING, steve.getOpenInventory().getType());
		type("Steve /enderchest");
		assertSame(steve.getEnderChest(), steve.getOpenInventory());
		type("Steve /trash");
		Inventory trash = steve.getOpenInventory();
		assertEquals("Trash", trash.getTitle());
		type("Steve /trash");
		// A second /trash opens a different inventory, so nothing put in the first one is seen
		// again.
		assertNotSame(trash, steve.getOpenInventory());
	}

	@Test
	void schelpListsTheCommands() {
		type("Steve /schelp");
		// The list starts with /afk at index 0, and its eighteenth line, index 17, is /schelp
		// itself.
		assertEquals(PREFIX + "\u00a77: \u00a7b/afk (toggles afk mode)", steve.messages.get(0));
		assertEquals(PREFIX + "\u00a77: \u00a7b/schelp - shows you this!", steve.messages.get(17));
	}

	@Test
	void afkIsBroadcastOnThenOff() {
		type("Steve /afk");
		assertEquals(PREFIX + "\u00a7cSteve \u00a77is now AFK.", last(alex));
		type("Steve /afk");
		assertEquals(PREFIX + "\u00a7cSteve \u00a77is no longer AFK.", last(alex));
	}

	@Test
	void withoutPermissionNothingHappens() {
		// Alex is not an operator, so each command must answer with the refusal; the comparison
		// ignores case because some commands capitalise it as No Permission.
		for (String command : new String[] {"god", "vanish", "bc hi", "tphere Steve", "tp Steve", "kill Steve", "enderview Steve",
				"invsee Steve", "tpall", "killall", "feed", "heal", "gmc", "gms", "gma", "gmsp", "fly", "craft", "anvil",
				"enchanter", "enderchest", "trash", "afk", "schelp", "screload", "cban Steve"}) {
			alex.messages.clear();
			type("Alex /" + command);
			assertTrue(alex.messages.get(0).equalsIgnoreCase("\u00a7cNo permission"), command);
		}
		// Nothing took effect either: Steve, target of kill, keeps 20 health, and Alex stays in
		// survival after /gmc.
		assertEquals(20, steve.getHealth());
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
	}

	@Test
	void missingArgumentOrOfflineTargetGetsTheUsage() {
		for (String command : new String[] {"bc", "tphere", "tp", "kill", "enderview", "invsee"}) {
			steve.messages.clear();
			type("Steve /" + command);
			assertTrue(steve.messages.get(0).startsWith("\u00a7cInvalid usage: /" + command + " <"), command);
		}
		type("Steve /tp Bob");
		// The reply is read second to last because one more message follows it.
		assertEquals("\u00a7cYou can not tp to a offline player!", steve.messages.get(steve.messages.size() - 2));
		type("quit Alex");
		for (String command : new String[] {"kill", "enderview", "invsee", "cban"}) {
			type("Steve /" + command + " Alex");
			assertEquals("\u00a7cInvalid usage: that player is not online!", steve.messages.get(steve.messages.size() - 2), command);
		}
		type("Steve /tphere Alex");
		assertEquals("\u00a7cInvalid usage: offline player!", steve.messages.get(steve.messages.size() - 2));
	}

	@Test
	void consoleSender() {
		for (String command : new String[] {"heal", "craft", "tp Alex", "tphere Alex", "tpall", "vanish", "enderview Alex", "invsee Alex"}) {
			server.console.messages.clear();
			type("/" + command);
			assertEquals("\u00a7cOnly Players Can Do This Command", server.console.messages.get(0), command);
		}
		type("/nosuch");
		// Index 1, because the list was last cleared before invsee Alex, whose refusal sits at
		// index 0.
		assertEquals("Unknown command. Type \"/help\" for help.", server.console.messages.get(1));
		type("/bc hi");
		assertEquals(PREFIX + "hi", last(alex));
		type("/cban Alex");
		assertEquals(PREFIX + "\u00a7c Alex has been banned from the server!", last(alex));
		type("/kill Alex");
		assertEquals(0, alex.getHealth());
		type("/killall");
		assertEquals(0, steve.getHealth());
	}
}
