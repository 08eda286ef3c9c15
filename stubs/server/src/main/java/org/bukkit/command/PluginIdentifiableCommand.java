package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's PluginIdentifiableCommand. */
public interface PluginIdentifiableCommand {
    Plugin getPlugin();
}
