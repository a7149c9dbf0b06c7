// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static Server server;

	/**
	 * Bukkit refuses a second server; this stub replaces it.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static HelpMap getHelpMap() {
		return server.getHelpMap();
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
