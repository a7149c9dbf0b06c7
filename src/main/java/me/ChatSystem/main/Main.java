/*
 * Entry point of a Bukkit plugin that, on enable, writes the default config if missing, hooks the
 * Vault Chat service and registers the chat, join/leave and unknown-command listeners and three
 * command executors. It then fills the blacklist from a comma-separated config entry. Any
 * exception in that sequence stops the remaining steps and is only printed.
 */
package me.ChatSystem.main;

import me.ChatSystem.Listener.UnknownCommand;
import me.ChatSystem.block.BlackWorter;
import me.ChatSystem.block.ChatBlock;
import me.ChatSystem.block.Werbung;
import me.ChatSystem.commands.ChatBlockCOMMAND;
import me.ChatSystem.commands.ChatClear;
import me.ChatSystem.commands.ChatSystemRELOAD;
import me.ChatSystem.events.ChatPrefix.Prefix;
import me.ChatSystem.events.JoinLeave.JoinLeave;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Set by setupChat from the Vault service registry; stays null while no Chat provider is
     * registered.
     */
    public static Chat chat = null;

    @Override
    public void onEnable() {
        // Empties the stored blacklist so the words added at the end of this method replace any
        // earlier ones.
        BlackWorter.clearBlackWort();
        saveDefaultConfig();
        reloadConfig();
        System.out.println("[ChatSystem] Enabled");
        try {
            setupChat();
            final PluginManager pm = Bukkit.getPluginManager();
            pm.registerEvents(new JoinLeave(), this);
            // The Prefix listener needs both the ChatPrefix flag and a Vault Chat provider;
            // setupChat runs again here only when the flag is true.
            if (ChatBlock.cfg.getBoolean("ChatPrefix") && setupChat()) {
                pm.registerEvents(new Prefix(), this);
            }
            pm.registerEvents(new ChatBlock(), this);
            pm.registerEvents(new Werbung(), this);
            pm.registerEvents(new BlackWorter(), this);
            pm.registerEvents(new UnknownCommand(), this);

            getCommand("chatblock").setExecutor(new ChatBlockCOMMAND());
            getCommand("clearchat").setExecutor(new ChatClear());
            getCommand("chatsystem").setExecutor(new ChatSystemRELOAD());
            // The blacklist is stored as a comma-separated list of words
            String worterRAW = ChatBlock.cfg.getString("BlacklistWorter");
            // For example, " Foo, bar " becomes the entries "foo" and "bar".
            String[] wort = worterRAW.split(",");
            for (int i = 0; i < wort.length; i++) {
                BlackWorter.addBlackWort(wort[i].trim().toLowerCase());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDisable() {
        System.out.println("[ChatSystem] Disabled");
    }

    /**
     * Keeps any earlier chat value when no registration exists, so the result is true only if a
     * provider is currently held.
     */
    private boolean setupChat() {
        try {
            final RegisteredServiceProvider<Chat> chatProvider = getServer().getServicesManager().getRegistration(Chat.class);
            if (chatProvider != null) {
                Main.chat = chatProvider.getProvider();
            }
            return Main.chat != null;
        } catch (Exception e) {
            return false;
        }
    }


    public void createConfig() {
        try {
            // Bukkit's saveDefaultConfig leaves an existing config.yml untouched.
            saveDefaultConfig();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
