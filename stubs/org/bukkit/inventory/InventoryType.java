/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.inventory;

public enum InventoryType {
	CHEST, PLAYER, ENDER_CHEST, WORKBENCH, ENCHANTING, ANVIL
}
