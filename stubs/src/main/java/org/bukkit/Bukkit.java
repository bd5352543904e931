// Stand-in for a Bukkit server and its PluginManager: reads console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static List<Listener> listeners = new ArrayList<>();
	static JavaPlugin plugin;

	public static class PluginManager {

		/**
		 * Ignores the plugin argument.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	}

	public static PluginManager getPluginManager() { return new PluginManager(); }

	public static void main(String[] args) throws Exception {
		load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) dispatch(in.nextLine());
	}

	public static void load() throws Exception {
		Map<String, Map<String, ?>> yml = new Yaml().load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		plugin.name = "" + yml.get("name");
		for (String name : yml.get("commands").keySet()) plugin.commands.put(name, new Command(name));
		plugin.onEnable();
	}

	/**
	 * Unlike Bukkit's dispatchCommand, this takes no sender: a leading "Name:" word picks a non-op
	 * player, and otherwise an op console sends. A "die name [killer]" line fires a death event
	 * instead.
	 */
	public static void dispatch(String line) throws Exception {
		String[] w = line.split(" +");
		if (w[0].equals("die")) {
			Player p = new Player(w[1]);
			if (w.length > 2) p.killer = new Player(w[2]);
			PlayerDeathEvent event = new PlayerDeathEvent(p);
			for (Listener l : listeners)
				for (Method m : l.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
			return;
		}
		CommandSender sender = new CommandSender("CONSOLE", true);
		if (w[0].endsWith(":")) {
			sender = new Player(w[0].replace(":", ""));
			w = Arrays.copyOfRange(w, 1, w.length);
		}
		Command cmd = plugin.getCommand(w[0]);
		if (cmd == null) sender.sendMessage("Unknown command");
		else cmd.executor.onCommand(sender, cmd, w[0], Arrays.copyOfRange(w, 1, w.length));
	}
}
