/*
 * Chat filter that cancels any message containing a word from a shared blacklist, which other code
 * fills through the static add and clear methods.
 */
package me.ChatSystem.block;

import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class BlackWorter implements Listener {
	
	/**
	 * Copy-on-write, so async chat threads can read while another thread rebuilds the list.
	 */
	private static CopyOnWriteArrayList<String> BlackWort = new CopyOnWriteArrayList<>();
	
	public static void clearBlackWort() {
		BlackWort.clear();
	}
	
	public static void addBlackWort(String wort) {
		BlackWort.add(wort);
	}
	
	@EventHandler
	public void Blacklist(AsyncPlayerChatEvent event) {
		String[] wort = event.getMessage().split(" ");
		for(int i = 0; i < wort.length; i++) {
			// Only the word is lowercased, so entries must be stored lowercase: "foo" blocks
			// "FOO", but "Foo" blocks nothing. Each hit sends its own notice.
			if(BlackWort.contains(wort[i].toLowerCase())) {
				event.setCancelled(true);
				Player p = event.getPlayer();
				p.sendMessage(ChatBlock.cfg.getString("WordBlacklist").replaceAll("&", "\247").replace("%word%", wort[i]));
			}
		}
	}

}
