// Stand-in for HolographicDisplays' HologramsAPI.
package com.gmail.filoghost.holographicdisplays.api;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public class HologramsAPI {

	public static Hologram createHologram(JavaPlugin plugin, Location location) {
		// Only prints the spot; this stub places nothing in the world.
		System.out.println("Hologram at " + location);
		return new Hologram();
	}
}
