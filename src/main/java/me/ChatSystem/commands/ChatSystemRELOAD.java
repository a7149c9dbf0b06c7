/*
 * Implements the reload command. With any argument, its value unchecked, and the right permission,
 * it rereads config.yml into the shared cfg object. It then disables and re-enables the plugin
 * registered as "ChatSystem".
 */
package me.ChatSystem.commands;

import java.io.FileNotFoundException;
import java.io.IOException;

import me.ChatSystem.block.ChatBlock;
import me.ChatSystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;

public class ChatSystemRELOAD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(args.length == 0) {
			sender.sendMessage("§cBitte benutze: §e/chatsystem <reload, rel, rl>");
		} else {
			if(sender.hasPermission("system.chatsystem.reload")) {
				try {
					// Loading into the existing cfg object means every class reading ChatBlock.cfg
					// sees the new values without re-fetching it.
					ChatBlock.cfg.load(ChatBlock.file);
				} catch(FileNotFoundException e) {
					Main main = (Main) Bukkit.getPluginManager().getPlugin("ChatSystem");
					// If the file is gone, Main.createConfig is called. The plugin restart below
					// still runs after any of these exceptions.
					main.createConfig();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
				}
				Bukkit.getPluginManager().disablePlugin(Bukkit.getPluginManager().getPlugin("ChatSystem"));
				// This is sent after disabling and before re-enabling, so the sender gets it even
				// if enabling fails.
				sender.sendMessage("§aDu hast das Plugin erfolgreich reloaded!");
				Bukkit.getPluginManager().enablePlugin(Bukkit.getPluginManager().getPlugin("ChatSystem"));
			} else {
				sender.sendMessage("§cDu hast keine Rechte um diesen Befehl auszuführen!");
			}
		} 
		return true;
	}

}
