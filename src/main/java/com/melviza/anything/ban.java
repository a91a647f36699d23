package com.melviza.anything;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ban implements CommandExecutor{
	//getting the banned names and saving it in a string list
	//only uses strings because only names are needed
	List<String> bans = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getStringList("Bans");
	/**
	 * Both fields are read once when the executor is constructed, so later config changes are not
	 * seen here.
	 */
	String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
	@Override
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[]args){
		if(cmd.getName().equalsIgnoreCase("cban")){
			if(sender.hasPermission("simplecommands.ban")){
				// No argument prints the usage line. Two or more arguments do nothing and give no
				// reply.
				if(args.length == 0){
					sender.sendMessage(ChatColor.RED+"Invalid usage: /cban <player>");
				}else if(args.length == 1){
					Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t == null){
						sender.sendMessage(ChatColor.RED+"Invalid usage: that player is not online!");
						return false;
					}
					// Display names are stored, and they can differ from account names.
					bans.add(t.getDisplayName());
					// getStringList hands out a copy, so the list is set back and saved for Main.onJoin.
					Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().set("Bans", bans);
					Bukkit.getPluginManager().getPlugin("SimpleCommands").saveConfig();
					Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&',prefix)+ ChatColor.RED + " " + t.getDisplayName() + " has been banned from the server!");
					
				}
			}else if(!sender.hasPermission("simplecommands.ban")){
				sender.sendMessage(ChatColor.RED+"No Permission");
			}
		}
		return false;
	}
}
