// Stand-in for the Vault API.
package net.milkbowl.vault.chat;

import org.bukkit.entity.Player;

/**
 * Declares only three of Vault's many Chat methods.
 */
public abstract class Chat {
	public abstract String getPlayerPrefix(Player player);

	public abstract String getGroupPrefix(String world, String group);

	public abstract String getPrimaryGroup(Player player);
}
