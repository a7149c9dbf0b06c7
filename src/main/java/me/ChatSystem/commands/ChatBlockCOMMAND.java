/*
 * Implements /chatblock: subcommands switch the shared ChatBlock flag, each gated by its own
 * permission, or report the flag's state.
 */
package me.ChatSystem.commands;

import me.ChatSystem.block.ChatBlock;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatBlockCOMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(args.length == 0) {
			sender.sendMessage("§cBitte benutze: §f/chatblock <enable | disable | info>");
			return true;
		} else {
			// "disable" stores true, which ChatBlock.onChat treats as chat open. "enable" below
			// stores false, which makes onChat block chat.
			if (args[0].equalsIgnoreCase("disable")) {
				if (sender.hasPermission("system.chatblock.disable")) {
						ChatBlock.setChatEnabled(true);
						sender.sendMessage("§fDu hast den Chat §aaktiviert§!");
						return true;
				} else {
					sender.sendMessage("§cDu hast keine Rechte um diesen Befehl ausführen zukönnen!");
				}
			} else if (args[0].equalsIgnoreCase("enable")) {
				if (sender.hasPermission("system.chatblock.enable")) {
						ChatBlock.setChatEnabled(false);
						sender.sendMessage("§fDu hast den Chat §cdeaktiviert§§f!");
						return true;
				} else {
					sender.sendMessage("§cDu hast keine Rechte um diesen Befehl ausführen zukönnen!");
				}
			} else if(args[0].equalsIgnoreCase("info")) {
				// The text is picked from the current flag: true selects the first string.
				sender.sendMessage(ChatBlock.getChatEnabled() ? "§7Der ChatBlock ist gerade §4deaktiviert§7!" : "§7Der ChatBlock ist gerade §2aktiviert§7!");
				return true;
			}
		}
		// An unknown subcommand or a denied permission also ends here, so Bukkit never adds its
		// usage text.
		return true;
	}

}
