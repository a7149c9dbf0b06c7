// Stand-in for the Bukkit API: only what the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
