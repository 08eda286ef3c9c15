/*
 * Only seven of Bukkit's inventory types; SlotType lacks FUEL.
 */
package org.bukkit.event.inventory;

/** Stand-in for Bukkit's InventoryType and its SlotType. */
public enum InventoryType {
    CHEST(27), DISPENSER(9), WORKBENCH(10), BREWING(4), HOPPER(5), PLAYER(36), CRAFTING(5);

    private final int size;

    InventoryType(int size) { this.size = size; }

    public int getDefaultSize() { return size; }

    public enum SlotType { RESULT, CRAFTING, ARMOR, CONTAINER, QUICKBAR, OUTSIDE }
}
