package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class heal implements CommandExecutor{
	//simple command for healing the player
	@Override 
	public boolean onCommand(CommandSender sender,Command cmd, String label, String [] args){
		
		// Read on every call, so a config reload applies at the next /heal.
		String heal1 = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("heal");
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		// Returning true keeps Bukkit from adding the usage text for console senders.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
			//sends this message if it was a sender or a console
			return true;
		}
		//sets the sender as a player, having more player perms
		Player player = (Player) sender;
		// With any argument nothing happens, so the command cannot heal another player.
		if(args.length==0){
			//checks for permission
			if(player.hasPermission("simplecommands.heal")){
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ ChatColor.translateAlternateColorCodes('&', heal1));
			//sets health to the player's max health (full)
			player.setHealth(player.getMaxHealth());
			return true;
			}else{
				
				player.sendMessage(ChatColor.RED+"No permission");
			}
		}
		return false;
	}
}
