// Stand-in for Bukkit's BukkitRunnable: runs after a delay in 50 ms ticks.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	public void runTaskLater(JavaPlugin plugin, long delay) {
		new Thread(() -> {
			try {
				Thread.sleep(Math.max(0, delay) * 50);
			} catch (InterruptedException e) {
			}
			run();
		}).start();
	}
}
