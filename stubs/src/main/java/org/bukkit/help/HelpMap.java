// Stand-in for the Bukkit API: only what the plug-in and the stand-in server call.
package org.bukkit.help;

public interface HelpMap {
    HelpTopic getHelpTopic(String topicName);
}
