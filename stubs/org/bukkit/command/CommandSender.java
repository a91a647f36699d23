/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.command;

public interface CommandSender {
	String getName();

	void sendMessage(String message);

	boolean hasPermission(String name);
}
