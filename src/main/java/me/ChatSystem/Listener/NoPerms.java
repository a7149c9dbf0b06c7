/*
 * Command handler that does nothing and returns false, so Bukkit answers with the command's usage
 * text.
 */
package me.ChatSystem.Listener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NoPerms implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		return false;
	}

}
