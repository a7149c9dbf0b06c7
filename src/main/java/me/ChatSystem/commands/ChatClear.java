/*
 * Implements the chat-clear command: for a permitted sender, every online player gets a screen of
 * blank lines and then a notice naming the sender.
 */
package me.ChatSystem.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The console can run this too if it holds the permission; its name then appears in the
		// notice.
		if(sender.hasPermission("system.chat.clear")) {
			for(Player all : Bukkit.getOnlinePlayers())
				clear(all, sender);
		} else {
			sender.sendMessage("§cDu hast keine Rechte um diesen Befehl auszuführen!");
		}
		return true;
	}
	
	private void clear(Player player, CommandSender sender) {
		
		// 500 blank lines push all earlier lines out of the client's visible chat window.
		for(int i = 0; i < 500; i++) {
			player.sendMessage(" ");
		}
		player.sendMessage("§cDer Chat wurde von §e" + sender.getName() + "§c gecleared!");
	}

}
