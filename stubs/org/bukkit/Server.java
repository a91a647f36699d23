/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryType;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	Collection<? extends Player> getOnlinePlayers();

	/** An online player by name, whatever its case; null when none is online. */
	Player getPlayer(String name);

	/** Sends the message to every online player and the console. */
	int broadcastMessage(String message);

	Inventory createInventory(Player owner, InventoryType type);

	Inventory createInventory(Player owner, int size, String title);

	PluginCommand getPluginCommand(String name);
}
