// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	String type;
	SkullMeta meta = new SkullMeta();

	public ItemStack(Material type, int amount, short data) { this.type = type + ":" + data; }

	/**
	 * Returns the stored meta itself; Bukkit returns a copy, so changes there need setItemMeta.
	 */
	public SkullMeta getItemMeta() { return meta; }

	public void setItemMeta(SkullMeta meta) { this.meta = meta; }

	public String toString() { return type + " of " + meta.owner; }
}
