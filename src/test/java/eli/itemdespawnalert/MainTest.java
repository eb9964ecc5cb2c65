/*
 * Runs the plugin on the stub server and checks its chat alerts, then checks that removePlayerDrop
 * reports whether an item was added first.
 */
package eli.itemdespawnalert;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.entity.Item;
import org.junit.Test;

public class MainTest {
	@Test
	public void startAlerts() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Player.sendMessage prints to standard output, so capturing it collects every alert.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		assertEquals("Alex: \u00a7eYour 2 Lamp despawns in 60 seconds!\nAlex: \u00a7eYour 1 Diamond Sword despawns in 60 seconds!\n", out.toString("UTF-8"));
	}

	@Test
	public void publicCalls() {
		Main main = new Main();
		Item item = new Item(null, 0);
		assertFalse(main.removePlayerDrop("id", item));
		main.addPlayerDrop("id", item);
		// An add allows one successful removal, and a repeat removal fails.
		assertTrue(main.removePlayerDrop("id", item));
		assertFalse(main.removePlayerDrop("id", item));
	}
}
