/*
 * Places a temporary hologram two blocks above a player, showing the player's head and two
 * configured text lines, then deletes it after a configured number of seconds. The settings are
 * re-read from the config on each call. The %killer% placeholder is filled from
 * DeathListener.KILLER for that player.
 */
package com.caltavo.deathholo.hologram;

import com.caltavo.deathholo.Main;
import com.caltavo.deathholo.listener.DeathListener;
import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class HologramHolographicDisplays {

	private static Main pl = Main.getInstance();
	/**
	 * These are set when the class loads; spawnHolo overwrites both before use.
	 */
	private static boolean useHolo = pl.getConfig().getBoolean("use-hologram");
	private static int holoDuration = pl.getConfig().getInt("hologram-duration");

	public static void spawnHolo(Player p) {
		// Re-read settings so changes made by commands or a reload take effect
		useHolo = pl.getConfig().getBoolean("use-hologram");
		holoDuration = pl.getConfig().getInt("hologram-duration");
		// Both lines are built before the enabled check, with & colour codes and the player
		// placeholders filled in.
		String holoLine1 = pl.getConfig().getString("hologram-line1").replace('&', '§').replace("%player%", p.getName()).replace("%player-displayname%", p.getDisplayName());
		String holoLine2 = pl.getConfig().getString("hologram-line2").replace('&', '§').replace("%player%", p.getName()).replace("%player-displayname%", p.getDisplayName());
		if (!(useHolo)) {
			return;
		} else {
			// Data value 3 selects the player-head variant of the skull item, and setting the
			// owner shows this player's skin.
			ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta meta = (SkullMeta) skull.getItemMeta();
			meta.setOwner(p.getName());
			skull.setItemMeta(meta);
			Location loc = p.getLocation().add(0, 2, 0);

			// This is final so the delayed task below can delete this same hologram.
			final Hologram hologram = HologramsAPI.createHologram(pl, loc);
			hologram.appendItemLine(skull);
			hologram.appendTextLine(holoLine1.replace("%killer%",
					DeathListener.KILLER.get(p)));
			hologram.appendTextLine(holoLine2.replace("%killer%",
					DeathListener.KILLER.get(p)));

			// The delay is in server ticks at 20 per second, so a duration of 10 removes the
			// hologram after 200 ticks.
			new BukkitRunnable() {
				public void run() {
					hologram.delete();
				}
			}.runTaskLater(pl, holoDuration * 20);

		}
	}

}
