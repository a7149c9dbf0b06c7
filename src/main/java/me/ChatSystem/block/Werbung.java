/*
 * Cancels chat messages that contain any of a fixed set of domain endings and sends the configured
 * "AntiWerbung" notice.
 */
package me.ChatSystem.block;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Werbung implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		String msg = e.getMessage();
		Player p = e.getPlayer();
		// This is a plain case-sensitive substring test anywhere in the text: "Site.DE" passes,
		// while "my.message" is blocked because it contains ".me".
		if(msg.contains(".de") || msg.contains(".com") || msg.contains(".net") || msg.contains(".tk") || msg.contains(".me") || msg.contains(".mc") || msg.contains(".aternos") || msg.contains(".info") || msg.contains(".io") || msg.contains(".pro") || msg.contains(".org") || msg.contains(".tv") || msg.contains(".gg")) {
			e.setCancelled(true);
			p.sendMessage(ChatBlock.cfg.getString("AntiWerbung").replaceAll("&", "\247"));
		}
	}

}
