/*
 * Kills a named online player for a sender that has the kill permission, and replies with the
 * configured prefix and kill message. The checks run in order: argument present, target online,
 * then permission. The target's game mode may be switched to survival first.
 */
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
		// Both strings are read from the config on every call, so a reloaded config takes effect
		// on the next use.
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		String kill1 = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("kill");
		
		if (cmd.getName().equalsIgnoreCase("kill")) {
			if (args.length <= 0) {
				sender.sendMessage(ChatColor.RED + "Invalid usage: /kill <player>");
				return false;
			}
			// Only the first argument is used, and any further arguments are ignored.
			Player t = Bukkit.getServer().getPlayer(args[0]);
			// getPlayer returns null for players that are not online
			if (t == null || !t.isOnline()) {
				sender.sendMessage(ChatColor.RED +"Invalid usage: that player is not online!");
				return false;
			}
			// This runs after the target lookup, so a sender without permission still learns
			// whether the name is online.
			if (!sender.hasPermission("simplecommands.kill")){
				sender.sendMessage(ChatColor.RED+"No Permission");
				return false;
			}

			if (sender.hasPermission("simplecommands.kill")) {
				// A target in creative or spectator is switched to survival before it is killed.
				if (t.getGameMode().equals(GameMode.CREATIVE)) {
					t.setGameMode(GameMode.SURVIVAL);
				}
				if (t.getGameMode().equals(GameMode.SPECTATOR)) {
					t.setGameMode(GameMode.SURVIVAL);
				}


				// Health of zero kills the target through the normal death handling.
				t.setHealth(0.0);
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', kill1));
				return true;
			}






		}

		return false;
	}

}
