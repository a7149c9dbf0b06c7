// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

/**
 * Declares only four of Bukkit's PluginManager methods.
 */
public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);

	Plugin getPlugin(String name);

	void disablePlugin(Plugin plugin);

	void enablePlugin(Plugin plugin);
}
