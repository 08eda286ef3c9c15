package org.bukkit.inventory;

/** Stand-in for Bukkit's PlayerInventory: slots 0-8 the hotbar, 9-35 the rest, 36-39 boots to helmet. */
public interface PlayerInventory extends Inventory {
    ItemStack getHelmet();

    void setHelmet(ItemStack helmet);

    ItemStack getItemInHand();

    int getHeldItemSlot();
}
