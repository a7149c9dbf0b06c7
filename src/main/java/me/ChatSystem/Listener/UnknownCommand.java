/*
 * Intercepts every typed command before it runs and, when the server's help map has no topic for
 * it, sends the configured "UnknownCommand" text instead and cancels the command.
 */
package me.ChatSystem.Listener;

import me.ChatSystem.block.ChatBlock;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class UnknownCommand implements Listener {
	
	@EventHandler
	public void Command(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// The first space-separated token keeps its slash, e.g. "/spawn home" gives "/spawn",
		// which is the key form the help map is queried with.
		String befehl = e.getMessage().split(" ")[0];
		HelpTopic helptopic = Bukkit.getHelpMap().getHelpTopic(befehl);
			if(helptopic == null) {
				p.sendMessage(ChatBlock.cfg.getString("UnknownCommand").replaceAll("&", "\247").replace("%command%", befehl));
				e.setCancelled(true);
			} else {
				e.setCancelled(false);
			}
	}

}
