/*
 * On each player death, stores the killer's name, or "nobody" when no player killed them, under
 * the dead player in a public static map, then spawns that player's death hologram.
 */
package com.caltavo.deathholo.listener;

import com.caltavo.deathholo.hologram.HologramHolographicDisplays;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

	public static Map<Player, String> KILLER = new HashMap<>();

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		KILLER.put(p, p.getKiller() == null ? "nobody" : p.getKiller().getName());
		HologramHolographicDisplays.spawnHolo(p);
	}

}
