/*
 * Refuses non-player senders, and for a player holding simplecommands.enderchest opens that
 * player's own ender chest inventory, not a new one, so items moved there stay in the ender chest;
 * other players get No Permission.
 */
package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class enderchest implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[]args){
		//only players can do this command
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("simplecommands.enderchest")){
			//opens the player's own enderchest
			p.openInventory(p.getEnderChest());
		}else{
			p.sendMessage(ChatColor.RED+"No Permission");
		}
		return true;
	}
}
