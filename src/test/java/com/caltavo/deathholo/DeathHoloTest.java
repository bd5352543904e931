/*
 * Loads the plugin through the Bukkit classes under stubs and drives it with console and player
 * lines, checking the printed output and the saved config.yml. All tests share one plugin, one
 * output buffer and one config file, so settings carry over between tests.
 */
package com.caltavo.deathholo;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class DeathHoloTest {

	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Path config = Paths.get("plugins/deathholo/config.yml");

	@BeforeClass
	public static void load() throws Exception {
		// Deleted so that saveDefaultConfig copies a fresh default config.
		Files.deleteIfExists(config);
		// Messages and holograms are both printed, so capturing System.out captures both.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.load();
	}

	// the line's output or the saved config holds each part
	static void has(String line, String... parts) throws Exception {
		out.reset();
		Bukkit.dispatch(line);
		String s = out.toString("UTF-8") + new String(Files.readAllBytes(config));
		for (String part : parts) assertTrue(s, s.contains(part));
	}

	@Test
	public void help() throws Exception {
		has("Steve: deathholo", "§8[§cDeathHolo§8] §7Steve: /deathholo");
		has("deathholo foo bar", "CONSOLE: /deathholo");
		has("deathholo duration 5 6", "CONSOLE: /deathholo");
	}

	@Test
	public void onOffReloadWithPermissionOnly() throws Exception {
		has("deathholo OFF", "CONSOLE set holograms OFF", "use-hologram: false");
		has("Steve: deathholo on", "§cSteve, no permission", "use-hologram: false");
		has("deathholo on", "use-hologram: true");
		// Edits only the file, so the next check proves that reload reads from disk.
		Files.write(config, new String(Files.readAllBytes(config)).replace("true", "false").getBytes());
		has("deathholo reload", "CONSOLE reloaded");
		assertFalse(Main.getInstance().getConfig().getBoolean("use-hologram"));
	}

	@Test
	public void duration() throws Exception {
		has("deathholo duration 5", "CONSOLE set duration 5s", "hologram-duration: 5");
		has("deathholo duration abc", "§cCONSOLE, give whole", "hologram-duration: 5");
	}

	@Test
	public void deathHologram() throws Exception {
		has("deathholo off");
		has("die Carl");
		// With holograms off, the death printed nothing.
		assertEquals(0, out.size());
		has("deathholo on");
		has("deathholo duration 1");
		// The player stands at y 64, so the hologram is placed 2 blocks higher.
		has("die Steve Alex", "Hologram at 0.0, 66.0, 0.0\n  [SKULL_ITEM:3 of Steve]\n  §cSteve §7(Steve) died here\n  §7Killed by §cAlex\n");
		has("die Bob", "Killed by §cnobody");
		// With duration 1, both holograms still stand at 700 ms and are gone by 1500 ms.
		Thread.sleep(700);
		assertTrue(out.toString("UTF-8").endsWith("nobody\n"));
		Thread.sleep(800);
		assertTrue(out.toString("UTF-8").endsWith("nobody\nHologram removed\nHologram removed\n"));
	}
}
