package de.tr7zw.nbtapi;

import org.bukkit.inventory.ItemStack;

import standin.server.StandInItemMeta;

/**
 * Stand-in for NBT-API's NBTItem: the tag of a copy of the item, which the stand-in server keeps in
 * the item's meta. getItem() returns that copy with the changes made.
 */
public class NBTItem extends NBTCompound {
    private final ItemStack item;
    private final StandInItemMeta meta;

    public NBTItem(ItemStack item) {
        this(item.clone(), (StandInItemMeta) item.getItemMeta());
    }

    private NBTItem(ItemStack item, StandInItemMeta meta) {
        super(meta.getTag());
        this.item = item;
        this.meta = meta;
    }

    public boolean hasNBTData() { return !isEmpty(); }

    public ItemStack getItem() {
        item.setItemMeta(meta);
        return item;
    }
}
