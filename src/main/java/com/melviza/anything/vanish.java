/*
 * Toggles a player's vanish state by hiding them from every online player and adding invisibility,
 * or by showing them again and removing the effect. The list of vanished players belongs to this
 * executor instance, and membership in it decides which branch a call takes.
 */
package com.melviza.anything;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class vanish implements CommandExecutor{

	/**
	 * Membership is tracked by Player object, so the same executor instance must handle every
	 * toggle for the state to carry over between calls.
	 */
	private ArrayList<Player> vanished = new ArrayList<>();

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		String vanishon = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("vanishon");
		String vanishoff = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("vanishoff");
		
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
			return true;
		}
		Player p =(Player)sender;



		// The permission checked here is "simplecommands.v".
		if (p.hasPermission("simplecommands.v")) {
			if (!vanished.contains(p)) {

				// The loop only covers players online at this moment, so players who join later
				// are not hidden by it.
				for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
					pl.hidePlayer(p);


				}

				vanished.add(p);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', vanishon));
				// The duration is Integer.MAX_VALUE ticks, so the effect lasts until it is removed
				// when the player is unvanished; the amplifier is 2.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 2));
				return true;

			} else {

				for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
					pl.showPlayer(p);
				}
				// The player leaves the list, so the next call takes the hide branch again.
				vanished.remove(p);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', vanishoff));
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
				return true;

			}

		} else if(!p.hasPermission("simplecommands.v")) {
			p.sendMessage(ChatColor.RED+"No Permission");
		}
		// True is returned on every path, including the no-permission case.
		return true;

	}

	/**
	 * This is not part of CommandExecutor, so it runs only when other code calls it explicitly; it
	 * clears the list without showing any hidden player again.
	 */
	public void onDisable() {
		vanished.clear();
	}

}
