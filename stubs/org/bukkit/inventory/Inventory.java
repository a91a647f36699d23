/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.inventory;

/** A window's type and title; the stand-in keeps no items. */
public class Inventory {
	private final InventoryType type;
	private final String title;

	public Inventory(InventoryType type, String title) {
		this.type = type;
		this.title = title;
	}

	public InventoryType getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}
}
