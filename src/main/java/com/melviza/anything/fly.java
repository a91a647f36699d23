package com.melviza.anything;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fly implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Messages are read on each call, so a config reload takes effect at the next /fly.
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		String flyon = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("flyon");
		String flyoff = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("flyoff");
		//only players can do this command
		if(!(sender instanceof Player)){
			//sends this message if it was a sender or a console
			sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
			// Returning true keeps Bukkit from adding the usage text after this message.
			return true;
		}
		Player player = (Player) sender;
		//if there is no argument
		if(args.length==0){
			//if the player has the permission on enabling flight
			if(player.hasPermission("simplecommands.fly")){
				//if flight is not allowed yet
				if(!player.getAllowFlight()){
					//sends a message to the player
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ ChatColor.translateAlternateColorCodes('&', flyon));
					// The toggle follows getAllowFlight. Flight that is already allowed by another
					// source, such as creative mode, is switched off on first use.
					player.setAllowFlight(true);
				}else{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ ChatColor.translateAlternateColorCodes('&', flyoff));
					// Removing allow-flight also ends active flight, so a player in the air starts
					// to fall.
					player.setAllowFlight(false);
				}
			}else{
				player.sendMessage(ChatColor.RED+"No permission");
			}
		}
		return false;
	}

}
