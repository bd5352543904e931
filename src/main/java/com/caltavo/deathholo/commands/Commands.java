/*
 * Handles the deathholo command. With no arguments it shows the configured help text to anyone.
 * Any arguments need the deathholo.admin permission and let an admin switch holograms on or off,
 * reload the config, or set the hologram duration. Setting changes are written to the plugin
 * config and saved, and each reply is a config message with colour codes and placeholders filled
 * in.
 */
package com.caltavo.deathholo.commands;

import com.caltavo.deathholo.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class Commands implements CommandExecutor, Listener{
	  
	  /**
	   * Plugin instance taken once when this executor is built; all config reads and writes below
	   * go through it.
	   */
	  Main pl = Main.getInstance();
	  @Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label,
	      String[] args) {
	    // Any other command name gets no reply and falls through to return true.
	    if (cmd.getName().equalsIgnoreCase("deathholo")){
	      if (args.length == 0){
	          // Turns & colour codes into the § form the client renders, then fills %prefix% and
	          // %player%; every message below uses the same chain.
	          String helpMessage = pl.getConfig().getString("help-message").replace('&', '§').replace("%prefix%", pl.getPrefix()).replace("%player%",sender.getName());
	            
	            sender.sendMessage(helpMessage);
	      }else if (sender.hasPermission("deathholo.admin")){
	        // Past this point the sender holds deathholo.admin; a single argument is matched
	        // against on, off or reload, ignoring case.
	        if (args.length == 1){
	          if (args[0].equalsIgnoreCase("on")){
	          // %state% takes the argument as typed, so "ON" is shown as ON while the setting
	          // becomes true.
	          String setStateMessage = pl.getConfig().getString("change-state-message").replace('&', '§').replace("%prefix%", pl.getPrefix()).replace("%player%",sender.getName()).replace("%state%", args[0]);
	             pl.getConfig().set("use-hologram", true);
	             pl.saveConfig();
	             sender.sendMessage(setStateMessage);
	            }else if(args[0].equalsIgnoreCase("off")){
	            	String setStateMessage = pl.getConfig().getString("change-state-message").replace('&', '§').replace("%prefix%", pl.getPrefix()).replace("%player%",sender.getName()).replace("%state%", args[0]);
		             pl.getConfig().set("use-hologram", false);
		             pl.saveConfig();
		             sender.sendMessage(setStateMessage);
	            }else if(args[0].equalsIgnoreCase("reload")){
	            	// The text is read before reloadConfig, so it comes from the config held in
	            	// memory before the reload.
	            	String reloadMessage = pl.getConfig().getString("reload-message").replace('&', '§').replace("%prefix%", pl.getPrefix()).replace("%player%",sender.getName());
		             pl.reloadConfig();
		             sender.sendMessage(reloadMessage);
	            }
	        }else if (args.length ==2){
	        	// Any two-argument form other than duration gets the help text.
	        	if (!(args[0].equalsIgnoreCase("duration"))){
	        		String helpMessage = pl.getConfig().getString("help-message").replace('&', '§').replace("%prefix%", pl.getPrefix()).replace("%player%",sender.getName());
		            
		            sender.sendMessage(helpMessage);
	        	}
	        	if (args[0].equalsIgnoreCase("duration")){
	        		String setDurationMessage = pl.getConfig().getString("change-duration-message").replace('&', '§').replace("%prefix%", pl.getPrefix()).replace("%player%",sender.getName()).replace("%duration%", args[1]);
	            // For example, "30" stores 30, while "3.5" or "abc" get the invalid-duration
	            // message and leave the setting unchanged.
	            if (isInteger(args[1])){
		               pl.getConfig().set("hologram-duration", Integer.parseInt(args[1]));
		               pl.saveConfig();
		               sender.sendMessage(setDurationMessage);
	            }else{
	            	String durationMustInteger = pl.getConfig().getString("invalid-duration-message").replace('&', '§').replace("%prefix%", pl.getPrefix()).replace("%player%", sender.getName());
                sender.sendMessage(durationMustInteger);
	             }
	        }
	        }else{
	        	String helpMessage = pl.getConfig().getString("help-message").replace('&', '§').replace("%prefix%", pl.getPrefix()).replace("%player%",sender.getName());
	            
	            sender.sendMessage(helpMessage);
	        }
	      }else{
	    	  // Reached when arguments are given without deathholo.admin.
	    	  String noPermissionMessage = pl.getConfig().getString("nopermission-message").replace('&', '§').replace("%prefix%", pl.getPrefix()).replace("%player%",sender.getName());
	            
	    	  sender.sendMessage(noPermissionMessage);
	      }
	    }
		// Returning true keeps Bukkit from printing the command's usage line.
		return true; 
	  }
	      	    
	  /**
	   * True when Integer.parseInt accepts the string: an optional sign and decimal digits within
	   * int range, so "3000000000" fails by overflow.
	   */
	  public boolean isInteger(String string) {
	        try {
	            Integer.parseInt(string);
	        } catch (NumberFormatException nfe) {
	            return false;
	        }
	        return true;
	  }
	
}
