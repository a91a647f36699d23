/*
 * Toggles an AFK mark for the calling player and announces each change to the whole server with
 * the configured prefix and messages. A single executor instance holds the list of marked players,
 * so the marks last as long as that instance.
 */
package com.melviza.anything;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class afk implements CommandExecutor{
	//list
	private ArrayList<Player> afk = new ArrayList<Player>();
	@Override
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[]args){
		//get the messages from the config for toggled and disabled on and off and prefix
		String afkon = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("afkenabled");
		String afkoff = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("afkdisabled");
		String prefix = Bukkit.getPluginManager().getPlugin("SimpleCommands").getConfig().getString("prefix");
		// The config strings were read above on every call, so a screload takes effect on the next
		// /afk.
		if(cmd.getName().equalsIgnoreCase("afk")){
			//if player has permission
			if(sender.hasPermission("simplecommands.afk")){
				// Console and other non-player senders get a message and a true return, so Bukkit
				// prints no usage text.
				if(!(sender instanceof Player)){
					sender.sendMessage(ChatColor.RED + "Only Players Can Do This Command");
					return true;
				}
				Player p = (Player) sender;
				//if list does not contain player
				if(!afk.contains(p)){
				// For example, the first /afk adds the player and broadcasts afkenabled after
				// their red display name, and a second /afk finds them, removes them and
				// broadcasts afkdisabled.
				afk.add(p);
				p.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ ChatColor.RED + p.getPlayer().getDisplayName() +" "+ ChatColor.translateAlternateColorCodes('&', afkon));	
			     return false;
				}
				if(afk.contains(p)){
					afk.remove(p);
					p.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ ChatColor.RED + p.getPlayer().getDisplayName() +" "+ ChatColor.translateAlternateColorCodes('&', afkoff));
					return false;
				}

			//if there is no permission
			}else if(!sender.hasPermission("simplecommands.afk")){
				sender.sendMessage(ChatColor.RED+"No permission");
				return false;
			}

		}
		return false;
	}
}
