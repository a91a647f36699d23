/*
 * Teleports the sending player to a named online player when the sender has the tp permission, and
 * announces it with the configured prefix, the tp message and the typed name. Input is checked
 * before permission, so usage and online errors can show to senders who lack it.
 */
package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		String tp1 = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("tp");
		// The argument check comes before the player check, so the console gets the usage text
		// rather than the players-only message.
		if (args.length ==0) {
			sender.sendMessage(ChatColor.RED +"Invalid usage: /tp <player>");
			return false;
		}
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
			return true;
		}
		Player p = (Player) sender;
		// The target is resolved before the command name is checked, so this lookup runs for any
		// command this executor receives.
		Player t = p.getServer().getPlayer(args[0]);
		if (cmd.getName().equalsIgnoreCase("tp")) {
			if (sender.hasPermission("simplecommands.tp")) {
				// getPlayer returns null for players that are not online
				if (t != null && t.isOnline()) {
					if (t.isValid()) {
						// The name shown is the raw argument, as typed, and is sent before the
						// teleport happens.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', tp1) +  args[0]);
						// The sender moves to the target's current location at this moment; later
						// moves by the target are not followed.
						p.teleport(t);
						return true;
					}
					if (!t.isValid()) {
						sender.sendMessage(ChatColor.RED + "Invalid Player");
						return false;
					}
				}else if (t == null || !t.isOnline()) {
					sender.sendMessage(ChatColor.RED + "You can not tp to a offline player!");
					return false;
					
				}
			}else if (!sender.hasPermission("simplecommands.tp")) {
				sender.sendMessage(ChatColor.RED + "No Permission");
				return false;
			}


		}
		return false;
	}

}
