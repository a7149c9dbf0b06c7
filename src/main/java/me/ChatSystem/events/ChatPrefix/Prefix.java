/*
 * Rewrites each chat line into the configured "ChatFormat", filling in player name, rank prefix
 * and message. Any exception is swallowed, leaving Bukkit's default format in place.
 */
package me.ChatSystem.events.ChatPrefix;

import me.ChatSystem.block.ChatBlock;
import me.ChatSystem.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Prefix implements Listener {

	@EventHandler
	public void onPrefixChat(AsyncPlayerChatEvent e) {
		try {
			// Each % is doubled because the format is later expanded printf-style, and a lone %
			// would break it. Only holders of system.chat.color get their & codes turned into
			// colours.
			e.setMessage(e.getPlayer().hasPermission("system.chat.color") ? ChatColor.translateAlternateColorCodes('&', e.getMessage().replaceAll("%", "%%")) : e.getMessage().replaceAll("%", "%%"));
			// The player's own prefix wins. Otherwise the primary group's prefix is used. With
			// neither, the format is left untouched.
			if(Main.chat.getPlayerPrefix(e.getPlayer()) != null) {
				// The message is inserted into the format itself, so its doubled "%%" renders back
				// as one "%".
				e.setFormat(ChatBlock.cfg.getString("ChatFormat").replaceAll("&", "§").replaceAll("%player%", e.getPlayer().getName()).replaceAll("%prefix%", ChatColor.translateAlternateColorCodes('&', Main.chat.getPlayerPrefix(e.getPlayer()))).replace("%message%", e.getMessage()));
			} else if(Main.chat.getGroupPrefix((String) null, Main.chat.getPrimaryGroup(e.getPlayer())) != null) {
				e.setFormat(ChatBlock.cfg.getString("ChatFormat").replaceAll("&", "§").replaceAll("%player%", e.getPlayer().getName()).replaceAll("%prefix%", ChatColor.translateAlternateColorCodes('&', Main.chat.getGroupPrefix((String) null, Main.chat.getPrimaryGroup(e.getPlayer())))).replace("%message%", e.getMessage()));
			}
		} catch(Exception e1) {}	
	}
    
}
