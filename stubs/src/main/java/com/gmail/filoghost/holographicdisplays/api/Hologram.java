// Stand-in for HolographicDisplays' Hologram: prints itself.
package com.gmail.filoghost.holographicdisplays.api;

import org.bukkit.inventory.ItemStack;

/**
 * In this stub, lines are printed rather than placed in the world.
 */
public class Hologram {

	public void appendItemLine(ItemStack item) { System.out.println("  [" + item + "]"); }

	public void appendTextLine(String text) { System.out.println("  " + text); }

	public void delete() { System.out.println("Hologram removed"); }
}
