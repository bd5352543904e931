/*
 * Starts the plugin: stores itself for static getInstance callers, copies the default config if it
 * is absent, then binds the deathholo command and registers the death listener.
 */
package com.caltavo.deathholo;

import com.caltavo.deathholo.commands.Commands;
import com.caltavo.deathholo.listener.DeathListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;

	public static Main getInstance() {
		return instance;
	}

	public String getPrefix() {
		// Turns & colour codes into the § form, for example "&c" into "§c".
		return getConfig().getString("prefix").replace('&', '§');
	}

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		getCommand("deathholo").setExecutor(new Commands());
		Bukkit.getPluginManager().registerEvents(new DeathListener(), this);
	}

}
