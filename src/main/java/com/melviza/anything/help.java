/*
 * Handles the schelp command for a player by sending a fixed list of the plugin's commands, each
 * line starting with the configured prefix. The prefix is read from the SimpleCommands plugin
 * config when the executor is built, and a permission check decides between the list and a
 * refusal.
 */
package com.melviza.anything;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class help implements CommandExecutor{

	/**
	 * The prefix is read once, when this executor is constructed, so edits to the config after
	 * that are not seen by this instance.
	 */
	String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

		// Console senders and other command names skip both branches and get no reply at all.
		if (sender instanceof Player && cmd.getName().equalsIgnoreCase("schelp")) {
			Player player = (Player) sender;

			// Any argument, such as /schelp 2, also produces no output, because only the
			// zero-argument case is handled.
			if (args.length == 0) {

				if (player.hasPermission("simplecommands.help")) {
				// Every line has the same shape: '&' codes in the prefix are turned into colours
				// (for example "&6SC" shows "SC" in gold), then a grey colon, then the entry in
				// aqua.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/afk (toggles afk mode)");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/fly (allows you to fly)");

				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/gmc (creative mode)");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/gms (survival mode)");

				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/kill <name>");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/killall");

				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/tp <name>");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/tpall (teleports all players to your current location!");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/feed (feeds you fully!)");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/heal (heals you fully!)");

				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/trash (opens a trash compartment)");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/craft (opens a workbench)");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/anvil (opens a anvil)");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/enchanter (opens a enchanter)");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/enderchest (opens a enderchest)");

				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/vanish (poof you disapear and then poof you appear)");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/god (toggles invincibility)");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GRAY + ": " + ChatColor.AQUA + "/schelp - shows you this!");
            }else{
            	player.sendMessage(ChatColor.RED +"No permission");
            }
			}
		}
		// False is returned even after the list has been sent, and Bukkit treats that as a usage
		// failure for the command.
		return false;
	}
}
