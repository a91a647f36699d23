/*
 * Kills every online player for a sender holding the killall permission, after switching creative
 * and adventure players to survival. The permission test sits inside the loop over online players,
 * so it runs once per player.
 */
package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class killall implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		// The message is read from the config key "kilall", spelled as it stands.
		String killall1 = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("kilall");
		
		// With no players online the loop body never runs, so not even the no-permission reply is
		// sent.
		for (Player all : Bukkit.getServer().getOnlinePlayers()) {

			if (cmd.getName().equalsIgnoreCase("killall")) {
				// Without permission, the first iteration returns, so no player is affected.
				if (!sender.hasPermission("simplecommands.killall")) {
					sender.sendMessage(ChatColor.RED+"No Permission");
					return false;
				}
				if (sender.hasPermission("simplecommands.killall")) {
					if (all.getGameMode().equals(GameMode.CREATIVE)) {
						all.setGameMode(GameMode.SURVIVAL);
					}
					if (all.getGameMode().equals(GameMode.ADVENTURE)) {
						all.setGameMode(GameMode.SURVIVAL);
					}

					all.setHealth(0.0);
					// The sender receives one message per player, so with 3 players online the
					// same line arrives 3 times; the sender is included in the loop when online.
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', killall1));


				}

			}
		}
		return false;
	}


}
