/*
 * Registers the plugin on enable: writes the default config, listens for events through this
 * object and binds each command name to an executor. It runs the god toggle itself. A list of
 * player UUIDs decides whose damage events are cancelled, and a UUID is dropped when that player
 * quits. On join, any player whose display name is in the config's Bans list is disconnected; the
 * cban executor fills that list. The god and screload commands both come here: onCommand handles
 * god and then always hands off to onCommand2, which handles screload.
 */
package com.melviza.anything;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener{
	@Override
	public void onEnable() {
		getConfig().options().copyDefaults();
		// Writes the bundled config.yml to the data folder only when none exists yet, so the
		// message keys the executors read can resolve.
		saveDefaultConfig();
		System.out.println("[SimpleCommands] plugin loaded with version 3.0");
		// This object is both plugin and listener, so onDamage, onQuit and onPlayerJoin start
		// receiving events here.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		//Registering command stuff
		getCommand("vanish").setExecutor(new vanish());
		getCommand("bc").setExecutor(new bc());
		getCommand("tphere").setExecutor(new tphere());
		getCommand("killall").setExecutor(new killall());
		getCommand("kill").setExecutor(new kill());
		getCommand("tp").setExecutor(new tp());
		getCommand("enderview").setExecutor(new enderview());
		getCommand("tpall").setExecutor(new tpall());
		getCommand("feed").setExecutor(new feed());
		getCommand("heal").setExecutor(new heal());
		getCommand("gmc").setExecutor(new gm1());
		getCommand("gms").setExecutor(new gm0());
		getCommand("gma").setExecutor(new gma());
		getCommand("gmsp").setExecutor(new gmsp());
	    getCommand("fly").setExecutor(new fly());
	    getCommand("craft").setExecutor(new craft());
	    getCommand("anvil").setExecutor(new anvil());
	    getCommand("enchanter").setExecutor(new enchanter());
	    getCommand("enderchest").setExecutor(new enderchest());
	    getCommand("trash").setExecutor(new trash());
	    getCommand("schelp").setExecutor(new help());
		// god and screload share this executor, and onCommand branches on the command name.
		getCommand("god").setExecutor(this);
		getCommand("screload").setExecutor(this);
		getCommand("cban").setExecutor(new ban());
		getCommand("invsee").setExecutor(new invsee());
		getCommand("afk").setExecutor(new afk());
	}
	
	/**
	 * These field initializers run when the plugin object is built, before onEnable, and screload
	 * does not refresh them, unlike executors such as afk that read the config on every call.
	 */
	public String prefix = this.getConfig().getString("prefix");
	public String godon = this.getConfig().getString("godenabled");
	public String godoff = this.getConfig().getString("goddisabled");
	//list that holds uuids
	private ArrayList<UUID> god = new ArrayList<UUID>();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//checks for command (god)
		if(cmd.getName().equalsIgnoreCase("god")){
			//checks for permission
			if(sender.hasPermission("simplecommands.god")){
				//if there is a player
				if(sender instanceof Player){
					// The command toggles: a UUID not in god is added and the player gets godon,
					// while one already there is removed and gets godoff, so two /god calls leave
					// the player as before.
					Player p = (Player) sender;
					//if the uuid of player is not in the list
					if(!god.contains(p.getUniqueId())){
						//add it
						god.add(p.getUniqueId());
						//message
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ " " + ChatColor.translateAlternateColorCodes('&', godon));
					//if the list contains the uuid
					}else if(god.contains(p.getUniqueId())){
						//remove it
						god.remove(p.getUniqueId());
						//message
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)+ " " + ChatColor.translateAlternateColorCodes('&', godoff));
					}
				}
			//if there is no permission			
			}else if(!sender.hasPermission("simplecommands.god")){
				sender.sendMessage(ChatColor.RED + "No Permission");
			}
		}else if(cmd.getName().equalsIgnoreCase("")){
			if(!sender.hasPermission("")){
			if(sender.hasPermission("")){
				
			}
		}
	} 
		// Every command routed here ends up in onCommand2, including god; onCommand2 only acts on
		// screload and returns false either way.
		return onCommand2(sender, cmd, label, args);
	}
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		//checks for player
		if(e.getEntity() instanceof Player){
			UUID uuid = e.getEntity().getUniqueId();
			//if player is in the list then it does not take damage
			if(god.contains(uuid)){
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		// Reaches the server's connection object through CraftPlayer, which ties this listener to
		// the v1_8_R3 internals.
		onLeave(((CraftPlayer) e.getPlayer()).getHandle().playerConnection);
	}
	public void onLeave(PlayerConnection connection){
		Player p = connection.getPlayer();
		UUID uuid = p.getUniqueId();
		//when player disconnects from server it removes the player from the list
		if(connection.isDisconnected()){
			// The UUID is removed only when the connection reports it is disconnected.
			if(god.contains(uuid)){
				god.remove(uuid);
			}
		}
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		onJoin(((CraftPlayer) e.getPlayer()).getHandle().playerConnection);
	}
	public void onJoin(PlayerConnection connection){
		
		// Matches the exact display name with List.contains against the in-memory config, so a
		// name that cban sets there applies on that player's next join.
		if(this.getConfig().getStringList("Bans").contains(connection.getPlayer().getDisplayName())){
			connection.disconnect(ChatColor.RED + "You are banned from this server!");
		if(connection.isDisconnected()){
		
		
		}
		}
		}
		
	

	//THESE ARE THE SHUTDOWNS 
	@Override
	public void onDisable() {
		System.out.println("[SimpleCommands] plugin unloaded with version 3.0");
		god.clear();
		
	}
	public boolean onCommand2(CommandSender sender,Command cmd,String label,String[]args){
		if(cmd.getName().equalsIgnoreCase("screload")){
			if(sender.hasPermission("simplecommands.reload")){
				// Reloads config.yml from disk for the plugin registered as SimpleCommands;
				// executors that read the config on each call see the new values.
				Bukkit.getPluginManager().getPlugin("SimpleCommands").reloadConfig();
				// The appended time is raw milliseconds since the epoch, not a formatted date.
				sender.sendMessage(""+ChatColor.RED+ChatColor.BOLD+"Config reloaded! on "+System.currentTimeMillis());
			}else if(!sender.hasPermission("simplecommands.reload")){
				sender.sendMessage(ChatColor.RED+ "No permission");
			}
		}
		return false;
	}
}
