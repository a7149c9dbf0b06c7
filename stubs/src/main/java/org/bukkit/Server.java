// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

/**
 * Declares only five of Bukkit's many Server methods.
 */
public interface Server {
	HelpMap getHelpMap();

	PluginManager getPluginManager();

	ServicesManager getServicesManager();

	Collection<? extends Player> getOnlinePlayers();

	PluginCommand getPluginCommand(String name);
}
