package net.selvalor.crankedutils.utils;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/** Stand-in for CrankedUtils' PluginUtils. */
public class PluginUtils {

    public static void registerListeners(Plugin plugin, Listener... listeners) {
        for (Listener listener : listeners) {
            plugin.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }
}
