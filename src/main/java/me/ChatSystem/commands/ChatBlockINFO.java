/*
 * Reports to any sender, with no permission check, whether ChatBlock.getChatEnabled returns true
 * or false.
 */
package me.ChatSystem.commands;

import me.ChatSystem.block.ChatBlock;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatBlockINFO implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // §2 colours "aktiviert" dark green and §4 colours "deaktiviert" dark red, each followed
        // by §7 to return to grey.
        sender.sendMessage(ChatBlock.getChatEnabled() ? "\u00a77Der Chat ist gerade \u00a72aktiviert\u00a77!" : "\u00a77Der Chat ist gerade \u00a74deaktiviert\u00a77!");
        return false;
    }


}
