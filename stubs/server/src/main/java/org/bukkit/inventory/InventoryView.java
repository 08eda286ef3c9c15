package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

/**
 * Stand-in for Bukkit's InventoryView: a top inventory over the player's own. In the player's own
 * view the top is the 2x2 crafting grid: raw slot 0 the result, 1-4 the grid, 5-8 helmet to boots,
 * 9-35 the inventory and 36-44 the hotbar. Above a chest, the player's slots follow the chest's.
 */
public class InventoryView {
    private final Inventory top;
    private final HumanEntity player;

    public InventoryView(Inventory top, HumanEntity player) {
        this.top = top;
        this.player = player;
    }

    public Inventory getTopInventory() { return top; }

    public Inventory getBottomInventory() { return player.getInventory(); }

    public HumanEntity getPlayer() { return player; }

    public InventoryType getType() { return top.getType(); }

    public String getTitle() { return top.getTitle(); }

    public int countSlots() { return top.getSize() + 36; }

    public ItemStack getCursor() { return player.getItemOnCursor(); }

    public void setCursor(ItemStack item) { player.setItemOnCursor(item); }

    public ItemStack getItem(int slot) {
        return slot < top.getSize() ? top.getItem(slot) : getBottomInventory().getItem(convertSlot(slot));
    }

    public void setItem(int slot, ItemStack item) {
        if (slot < top.getSize()) {
            top.setItem(slot, item);
        } else {
            getBottomInventory().setItem(convertSlot(slot), item);
        }
    }

    /** The index, within the inventory it belongs to, of a raw slot of this view. */
    public int convertSlot(int rawSlot) {
        if (rawSlot < top.getSize()) {
            return rawSlot;
        }
        int slot = rawSlot - top.getSize();
        if (getType() == InventoryType.CRAFTING) {
            if (slot < 4) {
                return 39 - slot;
            }
            slot -= 4;
        }
        return slot < 27 ? slot + 9 : slot - 27;
    }

    public InventoryType.SlotType getSlotType(int rawSlot) {
        boolean own = getType() == InventoryType.CRAFTING;
        if (own && rawSlot == 0) {
            return InventoryType.SlotType.RESULT;
        }
        if (rawSlot < top.getSize()) {
            return own ? InventoryType.SlotType.CRAFTING : InventoryType.SlotType.CONTAINER;
        }
        if (own && rawSlot < 9) {
            return InventoryType.SlotType.ARMOR;
        }
        return convertSlot(rawSlot) < 9 ? InventoryType.SlotType.QUICKBAR : InventoryType.SlotType.CONTAINER;
    }
}
