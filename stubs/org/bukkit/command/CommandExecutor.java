/* Stand-in for the Bukkit API, written for this plugin; a real server supplies the real one. */
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
