/*
 * Declares only part of Bukkit's Plugin methods.
 */
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;

/** Stand-in for Bukkit's Plugin. */
public interface Plugin {
    String getName();

    File getDataFolder();

    Logger getLogger();

    Server getServer();

    boolean isEnabled();

    void onEnable();

    void onDisable();
}
