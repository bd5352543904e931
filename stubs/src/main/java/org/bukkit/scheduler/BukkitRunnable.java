// Stand-in for Bukkit's BukkitRunnable; a tick is 50 ms.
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
