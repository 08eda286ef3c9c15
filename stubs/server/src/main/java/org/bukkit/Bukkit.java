package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for Bukkit's static entry point: every call goes to the one running Server. */
public final class Bukkit {
    private static Server server;

    private Bukkit() {}

    public static Server getServer() { return server; }

    /**
     * Unlike Bukkit, which throws UnsupportedOperationException once a server is set, this stub
     * replaces the server silently.
     */
    public static void setServer(Server server) { Bukkit.server = server; }

    public static String getBukkitVersion() { return server.getBukkitVersion(); }

    public static Logger getLogger() { return server.getLogger(); }

    public static PluginManager getPluginManager() { return server.getPluginManager(); }

    public static BukkitScheduler getScheduler() { return server.getScheduler(); }

    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

    public static Player getPlayer(String name) { return server.getPlayer(name); }

    public static World getWorld(String name) { return server.getWorld(name); }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return server.createInventory(owner, size, title);
    }

    public static Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return server.createInventory(owner, type, title);
    }
}
