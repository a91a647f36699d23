/*
 * Opens another online player's inventory for the sender to view, after checking the argument
 * count, the permission, that the sender is a player and that the target is online. It uses no
 * config values, and each failure path sends a red message.
 */
package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class invsee implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The name comparison is case-sensitive, unlike the other executors, which use
		// equalsIgnoreCase.
		if (cmd.getName().equals("invsee")) {
			if (args.length ==0) {
				sender.sendMessage(ChatColor.RED + "Invalid usage: /invsee <player>");
			}else if(args.length ==1) {
				if (sender.hasPermission("simplecommands.invsee")) {
					if(!(sender instanceof Player)){
						sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
						return true;
					}
					Player p = (Player) sender;
					// The name is looked up through the sender's server, so a null result means no
					// online match.
					Player t = p.getServer().getPlayer(args[0]);
					if (t == null) {
						sender.sendMessage(ChatColor.RED + "Invalid usage: that player is not online!");
						return false;
					}
					// The target's own inventory object is opened, not a copy, so items moved in
					// the view change the target's inventory.
					p.openInventory(t.getInventory());
				}else if (!sender.hasPermission("simplecommands.invsee")) {
					sender.sendMessage(ChatColor.RED+"No Permission");
				}
			}else {
				sender.sendMessage(ChatColor.RED + "Invalid usage: /invsee <player>");
			}


		}
		return false;
	}

}
