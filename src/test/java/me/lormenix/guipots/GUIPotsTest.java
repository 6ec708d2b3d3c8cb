/*
 * Drives the plugin end to end through the stub server: start() makes a fresh plugins folder,
 * optionally writes config.yml, enables the plugin, sends standard output to a buffer and runs
 * /pots as Steve. Assertions then look for printed chat lines, menu dumps and effects in that
 * buffer, which keeps growing over every start() in a test, as do the economy and player, so
 * balances and the open inventory carry over between restarts.
 */
package me.lormenix.guipots;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class GUIPotsTest {
	/**
	 * bad names an effect type the stub PotionEffectType rejects, while heal uses a lower-case
	 * name it accepts.
	 */
	private static final String EDITED = "enable-vault: false\npots: {bad: {potion-name: B, potion-price: 9, potion-slot: 3, potion-effect-type: NO},\n"
			+ "  heal: {potion-name: H, potion-price: 5, potion-slot: 2, potion-effect-type: heal}}\n";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Economy economy = new Economy();
	private final Player player = new Player("Steve");
	private Server server;

	// Runs /pots on the given config.yml or the default one, which it gives back.
	private String start(String config, boolean vault) throws Exception {
		// A new folder per call means no earlier config.yml exists, so ConfigManager copies the
		// default when config is null.
		File root = new File("target/plugins" + System.nanoTime()), file = new File(root, "GUIPots/config.yml");
		if (config != null) { file.getParentFile().mkdirs(); Files.write(file.toPath(), config.getBytes()); }
		server = new Server(root, vault ? economy : null);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.dispatch(player, "pots");
		return new String(Files.readAllBytes(file.toPath()));
	}

	private void see(String text) throws IOException { assertTrue(text, out.toString("UTF-8").contains(text)); }

	@Test
	public void enableWritesTheDefaultConfigWhosePotionsShowOverFiller() throws Exception {
		assertTrue(start(null, true).contains("potion-effect-type: SPEED"));
		see("\n  11: POTION:8194 §bSpeed [§7Run faster., §2§lPrice: §7$50] [SPEED 600 ticks amplifier 0]\n");
		// Thirty-five pieces means the filler pattern appears 34 times.
		assertEquals(35, out.toString("UTF-8").split("PANE:15 §8 \\[]").length);
	}

	@Test
	public void anEditedConfigIsKeptAndItsUnknownEffectWarns() throws Exception {
		assertEquals(EDITED, start(EDITED, true));
		see("To Steve: §6§lPOTIONS §8§l» §7GUIPots config contains invalid potion-data-value (bad)!\nSteve opens §d§lPotions Menu\n");
		see("\n  1: POTION:0 H [] [HEAL 0 ticks amplifier -1]\n");
	}

	@Test
	public void consoleAndArgumentsGetAnswers() throws Exception {
		start(null, true);
		server.dispatch(message -> System.out.println("Console: " + message), "pots");
		server.dispatch(player, "pots x");
		see("Console: §6§lPOTIONS §8§l» §7You have to be in-game to use this command!\nTo Steve: §6§lPOTIONS §8§l» §7Correct usage: /pots.");
	}

	@Test
	public void clickBuysOnlyWithVaultAndMoney() throws Exception {
		economy.depositPlayer(player, 70);
		start(null, true);
		assertTrue(player.click(11));
		see("Steve gets SPEED 600 ticks amplifier 0\nTo Steve: §d§lPotion §8§l» §7You have purchased the §bSpeed§7.\nSteve closes");
		server.dispatch(player, "pots");
		assertTrue(player.click(11));
		see("You do not have $50!\nSteve closes");
		// The failed purchase closed the menu, so this edits the player's own inventory, where a
		// click stays uncancelled.
		player.getOpenInventory().setItem(11, new ItemStack(Material.POTION, 1, (short) 0));
		assertFalse(player.click(11));
		start(EDITED, true);
		assertTrue(player.click(1));
		start(null, false);
		assertTrue(player.click(11));
		assertFalse(player.click(40));
		start(EDITED.replace("false", "true"), true);
		// The stub callEvent does not catch handler errors, so the failure surfaces here.
		assertThrows(Exception.class, () -> player.click(2));
		// 70 minus the one $50 purchase, so no other click charged anything.
		assertEquals(20, economy.getBalance(player), 0);
	}
}
