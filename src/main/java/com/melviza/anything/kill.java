package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kill implements CommandExecutor {


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Both strings are reread from the config on every call, so edits to prefix and kill apply
		// without rebuilding the executor.
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		String kill1 = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("kill");
		
		if (cmd.getName().equalsIgnoreCase("kill")) {
			if (args.length <= 0) {
				sender.sendMessage(ChatColor.RED + "Invalid usage: /kill <player>");
				return false;
			}
			// The target lookup runs before the permission check, so a sender without permission
			// still learns whether a name is online.
			Player p = (Player) sender;
			Player t = p.getServer().getPlayer(args[0]);
			// getPlayer returns null for players that are not online
			if (t == null || !t.isOnline()) {
				p.sendMessage(ChatColor.RED +"Invalid usage: that player is not online!");
				return false;
			}
			if (!p.hasPermission("simplecommands.kill")){
				p.sendMessage(ChatColor.RED+"No Permission");
				return false;
			}

			if (p.hasPermission("simplecommands.kill")) {
				// A sender in creative or spectator is only switched to survival and the command
				// ends. The target is killed on a later call.
				if (p.getGameMode().equals(GameMode.CREATIVE)) {
					p.setGameMode(GameMode.SURVIVAL);
					return false;
				}
				if (p.getGameMode().equals(GameMode.SPECTATOR)) {
					p.setGameMode(GameMode.SURVIVAL);
					return false;
				}


				t.setHealth(0.0);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kill1));
				return false;
			}






		}

		return false;
	}

}
