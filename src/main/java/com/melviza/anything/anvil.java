/*
 * Refuses non-player senders in red, opens a newly created anvil window for a player holding
 * simplecommands.anvil and tells other players No Permission. Every path returns true, so Bukkit
 * never adds the command's usage text.
 */
package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryType;

public class anvil implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[]args){
		//only players can do this command
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("simplecommands.anvil")){
			//opens an anvil window
			p.openInventory(p.getServer().createInventory(p, InventoryType.ANVIL));
		}else{
			p.sendMessage(ChatColor.RED+"No Permission");
		}
		return true;
	}
}
