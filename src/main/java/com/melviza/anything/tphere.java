/*
 * Pulls a named online player to the sending player's position when the sender has the tphere
 * permission. Arguments, sender type and target state are checked before the command name and
 * permission, and each failure sends a red message.
 */
package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tphere implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		if (args.length ==0) {
			sender.sendMessage(ChatColor.RED + "Invalid usage: /tphere <player>");
			return false;
		}
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
			return true;
		}
		Player p = (Player) sender;
		// Only the first argument is looked up, and any further arguments are ignored.
		Player t = p.getServer().getPlayer(args[0]);
		// getPlayer returns null for players that are not online
		if (t == null || !t.isOnline()) {
			sender.sendMessage(ChatColor.RED + "Invalid usage: offline player!");
			return false;
		}
		// This catches a target that is still online but whose entity no longer counts as valid.
		if (!t.isValid()) {
			sender.sendMessage(ChatColor.RED +"Invalid usage: invalid player");
			return false;
		}

		if (cmd.getName().equalsIgnoreCase("tphere")) {
			if (!sender.hasPermission("simplecommands.tphere")) {
				sender.sendMessage(ChatColor.RED + "No Permission");
				return false;
			}
			if (sender.hasPermission("simplecommands.tphere")) {
				// The target moves to the sender's location at the time of the call.
				t.teleport(p);
				// The confirmation text is fixed rather than read from the config, and it echoes
				// the typed name.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.RED + "You have teleported " +args[0]+ " to your current location!");
				return true;
			}

		}

		return false;
	}


}
