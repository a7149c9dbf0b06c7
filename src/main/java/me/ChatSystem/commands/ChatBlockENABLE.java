/*
 * Mirrors the disable command. A sender with system.chatblock.enable triggers
 * ChatBlock.setChatEnabled(true) and is told chat is on. Anyone else receives the same
 * no-permission message.
 */
package me.ChatSystem.commands;

import me.ChatSystem.block.ChatBlock;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatBlockENABLE implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {



        //Wenn der Spieler Rechte besitzt um den Chat zu aktivieren.
        if(sender.hasPermission("system.chatblock.enable")){
             // There is no check of the current state, so running the command while chat is
             // already on calls the setter with true again.
             ChatBlock.setChatEnabled(true);
            sender.sendMessage("\u00a77Du hast den Chat \u00a7aaktiviert\u00a77!");
        }else {
            //Kein Recht
            sender.sendMessage("\u00a7cDu hast keine Rechte um diesen Befehl auszuf\u00fchren!");
        }
        return false;
    }
}
