/*
 * Teleports every online player to the sending player's location if the sender has the tpall
 * permission, then sends the configured confirmation. The prefix and message fields are filled
 * once, when the executor is created.
 */
package com.melviza.anything;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpall implements CommandExecutor {
	/**
	 * These values are read once, at construction, so config changes made later are not seen.
	 */
	String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
	String tpall = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("tpall");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("tpall")) {
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
				return true;
			}
			Player p = (Player) sender;
			if (p.hasPermission("simplecommands.tpall")) {
				// The sender is also in the online list and is teleported to their own location.
				for (Player all : Bukkit.getServer().getOnlinePlayers()) {
					// The location is fetched again on each pass, but the sender does not move, so
					// all players land on the same spot.
					all.teleport(p.getLocation());
				}
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', tpall));
				return true;

			}else if (!p.hasPermission("simplecommands.tpall")) {
				p.sendMessage(ChatColor.RED + "No Permission");
			}
		}
		return false;
	}

}
