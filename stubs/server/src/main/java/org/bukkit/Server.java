package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for Bukkit's Server interface: the members that the plug-in and its libraries call. */
public interface Server {
    String getBukkitVersion();

    Logger getLogger();

    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    Collection<? extends Player> getOnlinePlayers();

    Player getPlayer(String name);

    World getWorld(String name);

    Inventory createInventory(InventoryHolder owner, int size, String title);

    Inventory createInventory(InventoryHolder owner, InventoryType type, String title);
}
