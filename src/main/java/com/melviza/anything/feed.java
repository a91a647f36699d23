package com.melviza.anything;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/*making a feed command where it sets the food level to a set number*/
public class feed implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		// The message is read from the config on every call.
		String food = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("fullfood");
		//only players can do this command
				if(!(sender instanceof Player)){
					//sends this message if it was a sender or a console
					sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
					// Returning true keeps Bukkit from adding the usage text after this message.
					return true;
				}
				// Any argument makes the command do nothing, and no permission message is sent.
				Player player = (Player) sender;
				//if there is no argument
				if(args.length==0){
					//if the player has the feed permission
					if(player.hasPermission("simplecommands.feed")){
						//sends a message to the player
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ChatColor.translateAlternateColorCodes('&', food));
							// The food level is set to 25, above the 20 points a full hunger bar
							// shows.
							player.setFoodLevel(25);
					}else{
						player.sendMessage(ChatColor.RED+"No permission");
					}
				}
		// Returning false makes Bukkit print the usage text as well.
		return false;
	}

}
