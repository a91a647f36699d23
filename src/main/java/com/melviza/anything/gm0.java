package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//easy to configure command
// you can change this to gm2, gm3,gm0,etc
// change this to make it change its gamemode
public class gm0 implements CommandExecutor{
	//simple command for changing gamemode (survival)
	@Override 
	public boolean onCommand(CommandSender sender,Command cmd, String label, String [] args){
		
		// Read on every call, so a config reload applies at the next use.
		String gm01 = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("gm0");
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		// Returning true keeps Bukkit from adding the usage text for console senders.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
			//sends this message if it was a sender or a console
			return true;
		}
		//sets the sender as a player, having more player perms
		Player player = (Player) sender;
		// With any argument the game mode is not changed and no reply is sent; other players
		// cannot be targeted.
		if(args.length==0){
			//checks for permission
			if(player.hasPermission("simplecommands.gms")){
			// The permission node is "simplecommands.gms", which does not match the class name.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ ChatColor.translateAlternateColorCodes('&', gm01));
			//sets gamemode to 0
			player.setGameMode(GameMode.SURVIVAL);
			return true;
			}else{
				
				player.sendMessage(ChatColor.RED+"No permission");
			}
		}
		return false;
	}
}
