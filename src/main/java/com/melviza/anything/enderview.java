/*
 * Lets a player with permission open another online player's ender chest by name.
 */
package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class enderview implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[]args){
		if(cmd.getName().equalsIgnoreCase("enderview")){
			if(sender.hasPermission("simplecommands.enderview")){
				if(args.length==0){
					sender.sendMessage(ChatColor.RED+"Invalid usage: /enderview <player>");
				}else if(args.length>0){
					if(!(sender instanceof Player)){
						sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
						return true;
					}
					// The permission and argument checks come before the player check, so a
					// console that gives a name gets the players-only message.
					Player p = (Player) sender;
					// Only args[0] is used and any further arguments are ignored; a name with no
					// online match ends with a message.
					Player t = p.getServer().getPlayer(args[0]);
					if(t == null){
						sender.sendMessage(ChatColor.RED+"Invalid usage: that player is not online!");
						return false;
					}
					//opens the target's enderchest for the sender
					p.openInventory(t.getEnderChest());
				}
			}else if(!sender.hasPermission("simplecommands.enderview")){
				sender.sendMessage(ChatColor.RED+"No Permission");
			}
		}
		return false;
	}
}
