package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's NamespacedKey: a plug-in's name and a key, as "plugin:key". */
public final class NamespacedKey {
    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        this.key = plugin.getName().toLowerCase(Locale.ROOT) + ":" + key.toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() { return key; }
}
