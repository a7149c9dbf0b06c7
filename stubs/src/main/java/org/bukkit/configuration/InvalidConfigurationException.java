// Stand-in for the Bukkit API: only what the plug-in and the stand-in server call.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
    public InvalidConfigurationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
