/*
 * Drives the plug-in end to end. Each test feeds script lines through System.in to Server.main,
 * which loads the plug-in against a fresh temporary data folder. The test then checks the saved
 * config.yml, followed by everything printed. A script line names a player or the console, then
 * gives join, a slash command, click with a slot, or shoot with x, y and z.
 */
package me.blake;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TeleportBowTest {
	/**
	 * Player printout from the bow's entry onward: the bow with its name, lore, unbreakable flag
	 * and infinity level 1, then the arrow in slot 9; each test puts the bow's expected slot in
	 * front.
	 */
	private static final String BOW = "BOW §bTeleport Bow [§eTeleport Bow] unbreakable ARROW_INFINITE 1\n  9: ARROW §eMagical Arrow\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// config.yml as the server left it, then what the server printed
	private String run(String lines) throws Exception {
		// The real stdout is kept and restored in finally, so a run that throws does not leave
		// System.out pointing at the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.main(new String[] { folder.getRoot().getPath() });
		} finally {
			System.setOut(out);
		}
		// The config text comes first, so startsWith checks saved settings and endsWith checks the
		// last player printout.
		return new String(Files.readAllBytes(new File(folder.getRoot(), "config.yml").toPath()), "UTF-8") + printed.toString("UTF-8");
	}

	@Test
	public void startWritesDefaultConfig() throws Exception {
		// With no script lines nothing is printed, so the result is only the default config
		// written at enable.
		assertEquals("Slot: 0\nName: §bTeleport Bow\nOnJoin: true\nMoveable: false\n", run(""));
	}

	@Test
	public void tbSavesSettings() throws Exception {
		// Mixes an op player with the console, another label for the command, and lowercase
		// setting names, all of which must be accepted.
		String out = run("ann join op\nann /tb Inventory Slot 4\nann /TeleportBow inventory onjoin false\n"
				+ "console /tb Inventory Name &aFast Bow\nconsole /tb Inventory Moveable true\n");
		// OnJoin and Moveable are saved as strings, so YAML quotes them, while Slot is an integer
		// and the &a in the name has become §a.
		assertTrue(out.startsWith("Slot: 4\nName: §aFast Bow\nOnJoin: 'false'\nMoveable: 'true'\n"));
		assertTrue(out.contains("\n§cName Set to §aFast Bow§c.\n"));
	}

	@Test
	public void givebowGivesBowAndArrow() throws Exception {
		// With OnJoin off, joining gives nothing, so the items at slot 5 can only come from
		// /givebow.
		assertTrue(run("console /tb Inventory OnJoin false\nconsole /tb Inventory Slot 5\nbob join op\nbob /givebow bob\n")
				.endsWith("  5: " + BOW));
	}

	@Test
	public void joinGivesBowAndArrow() throws Exception {
		assertTrue(run("ann join\n").endsWith("  0: " + BOW));
	}

	@Test
	public void lockedItemsMoveOnlyWhenMoveable() throws Exception {
		assertTrue(run("ann join\nann click 0\nann click 9\n").endsWith("  0: " + BOW));
		// When Moveable is true, clicks are not cancelled and the server empties slots 0 and 9, so
		// the printout ends with the location line.
		assertTrue(run("ann join\nconsole /tb Inventory Moveable true\nann click 0\nann click 9\n").endsWith("1.0]\n"));
	}

	@Test
	public void arrowTeleportsShooterKeepingFacing() throws Exception {
		// The arrow faces 1, 0, 0, but the player keeps the 0, 0, 1 facing they had before.
		assertTrue(run("ann join\nann shoot 5 70 -3\n").contains("[5.0, 70.0, -3.0] facing [0.0, 0.0, 1.0]"));
	}

	@Test
	public void badUseIsRefused() throws Exception {
		String out = run("console /tb Inventory OnJoin false\nbob join\nbob /tb Inventory\nbob /tb Inventory Slot 3\n"
				+ "console /tb Inventory Colour red\nbob /givebow\nbob /givebow bob\nconsole /givebow zed\nbob shoot 1 2 3\n");
		assertTrue(out.contains("/Tb [§bInventory§e]") && out.contains("/Givebow [Player]") && out.contains("§cInternal Error")
				&& out.contains("§cPlayer Not Found.") && out.split("No permission!").length == 3);
		// Bob is still at the spawn point 0, 64, 0, and Slot is still 0, so his refused command
		// saved nothing.
		assertTrue(out.endsWith("64.0, 0.0] facing [0.0, 0.0, 1.0]\n") && out.startsWith("Slot: 0"));
	}
}
