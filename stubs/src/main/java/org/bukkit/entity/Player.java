// Stand-in for Bukkit's Player: not an op; all stand at one spot.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player killer;

	public Player(String name) { super(name, false); }

	public String getDisplayName() { return name; }

	public Location getLocation() { return new Location(0, 64, 0); }

	public Player getKiller() { return killer; }
}
