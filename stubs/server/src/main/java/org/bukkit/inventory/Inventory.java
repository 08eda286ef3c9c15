/*
 * Declares only part of Bukkit's Inventory methods.
 */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

/** Stand-in for Bukkit's Inventory. */
public interface Inventory {
    int getSize();

    String getTitle();

    InventoryType getType();

    InventoryHolder getHolder();

    List<HumanEntity> getViewers();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    void remove(ItemStack item);

    void clear();

    ItemStack[] getContents();
}
