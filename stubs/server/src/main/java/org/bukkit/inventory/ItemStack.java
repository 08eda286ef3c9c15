package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.server.StandInItemMeta;

/** Stand-in for Bukkit's ItemStack: type, amount, data value and a meta that is copied in and out. */
public class ItemStack implements Cloneable {
    private final Material type;
    private int amount;
    private final short durability;
    private StandInItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public short getDurability() { return durability; }

    public int getMaxStackSize() { return type.getMaxStackSize(); }

    /** A copy of the item's meta; null for air, as in Bukkit. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new StandInItemMeta() : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        this.meta = itemMeta == null ? null : (StandInItemMeta) itemMeta.clone();
        // Always true here, even for air, while Bukkit returns false when the meta does not fit
        // the material.
        return true;
    }

    public boolean isSimilar(ItemStack stack) {
        return stack != null && stack.type == type && stack.durability == durability
                && Objects.equals(getItemMeta(), stack.getItemMeta());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemStack && isSimilar((ItemStack) obj) && ((ItemStack) obj).amount == amount;
    }

    @Override
    public int hashCode() { return Objects.hash(type, amount, durability, meta); }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.meta = meta == null ? null : meta.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public String toString() { return type + " x " + amount; }
}
