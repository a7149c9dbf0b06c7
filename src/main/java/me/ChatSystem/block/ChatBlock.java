/*
 * Holds the plugin's shared configuration and a global chat switch. The YAML file is read once,
 * when the class loads, and the other classes read their texts from cfg. While chatEnabled is
 * false, onChat cancels chat. When "ChatBlockBypassPermission" is true, holders of
 * system.chatblock.bypass are still let through. Otherwise every player is blocked and gets a
 * different notice.
 */
package me.ChatSystem.block;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatBlock implements Listener {
	
	/**
	 * The path is relative to the server's working directory.
	 */
	public static File file = new File("plugins//ChatSystem", "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	private static boolean chatEnabled = true;
	private static boolean chatblockbypassperms;
	
	public static void setChatEnabled(Boolean b) {
		chatEnabled = b;
	}
	
	public static Boolean getChatEnabled() {
		return ChatBlock.chatEnabled;
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		if(!(ChatBlock.chatEnabled)) {
			if(ChatBlock.cfg.getBoolean("ChatBlockBypassPermission")) {
				if(!e.getPlayer().hasPermission("system.chatblock.bypass")) {
					e.getPlayer().sendMessage(ChatBlock.cfg.getString("NoWritePerms").replaceAll("&", "\247"));
					// Inside this branch !chatEnabled is always true, so the message is cancelled.
					e.setCancelled(!chatEnabled);
				}
			} else {
				e.getPlayer().sendMessage(ChatBlock.cfg.getString("ChatBlockBypassPermsAus").replaceAll("&", "\247"));
				e.setCancelled(!chatEnabled);
			}
		}
	}
}
