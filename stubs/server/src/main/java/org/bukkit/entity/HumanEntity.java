package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's HumanEntity: inventory, open view and cursor. */
public interface HumanEntity extends LivingEntity, InventoryHolder {
    @Override
    PlayerInventory getInventory();

    InventoryView getOpenInventory();

    InventoryView openInventory(Inventory inventory);

    void closeInventory();

    ItemStack getItemInHand();

    ItemStack getItemOnCursor();

    void setItemOnCursor(ItemStack item);

    boolean isSleeping();
}
