/*
 * Replaces the join and quit broadcasts with configured texts. The text is chosen by permission:
 * holders get the "Team" variant, others the "Player" one.
 */
package me.ChatSystem.events.JoinLeave;

import me.ChatSystem.block.ChatBlock;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeave implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Both branches first push 500 blank lines to the joining player, hiding earlier chat on
		// that client.
		if(!p.hasPermission("system.join")) {
			for(int i = 0; i < 500; i++) {
				p.sendMessage(" ");
			}
			// "&" becomes "§" for colours, and %player% is replaced with the name.
			e.setJoinMessage(ChatBlock.cfg.getString("JoinPlayer").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		} else {
			for(int i = 0; i < 500; i++) {
				p.sendMessage(" ");
			}
			e.setJoinMessage(ChatBlock.cfg.getString("JoinTeam").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		}
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// system.leave picks "LeaveTeam", the same way as on join.
		if(!p.hasPermission("system.leave")) {
			e.setQuitMessage(ChatBlock.cfg.getString("LeavePlayer").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		} else {
			e.setQuitMessage(ChatBlock.cfg.getString("LeaveTeam").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		}
	}

}
