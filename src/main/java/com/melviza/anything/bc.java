package com.melviza.anything;

import com.google.common.base.Joiner;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class bc implements CommandExecutor{
	@Override
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The prefix is read on each call, so a config reload applies to the next broadcast.
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		// Arguments are joined with single spaces, so ["hi","&cthere"] gives "hi &cthere". The &
		// codes are then translated, which lets senders colour the broadcast.
		String sentence = Joiner.on(" ").join(args);
		// The empty-message check runs before the permission check, so anyone who tries it sees
		// the usage line.
		if(args.length==0){
			sender.sendMessage(ChatColor.RED+"Invalid usage: /bc <message>");
			
		}else{
			//permission based broadcast
			if(cmd.getName().equalsIgnoreCase("bc")){
				//sender can be players, world, console etc
				if(sender.hasPermission("simplecommands.bc")){
					//broadcast on the server the message
					//entire args are concatenated to determine message
					//broadcast
					Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ ChatColor.translateAlternateColorCodes('&', sentence));
				}else if(!sender.hasPermission("simplecommands.bc")){	
					sender.sendMessage(ChatColor.RED+"No Permission");
				}
			}
		}
		return false;
	}
	
}
