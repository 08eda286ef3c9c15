package org.bukkit.configuration;

/** Stand-in for Bukkit's InvalidConfigurationException: the text is not a valid configuration. */
public class InvalidConfigurationException extends Exception {
    public InvalidConfigurationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
