package net.selvalor.crankedutils.utils.items;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** Stand-in for CrankedUtils' ItemUtils. */
public class ItemUtils {

    public static boolean isAirOrNull(ItemStack item) {
        return item == null || item.getType() == Material.AIR;
    }

    public static boolean isSkull(ItemStack item) {
        return item != null && item.getType() == Material.SKULL_ITEM;
    }

    public static boolean isHelmet(ItemStack item) {
        return item != null && item.getType().name().endsWith("_HELMET");
    }

    /** The stack with one item fewer: a copy, or null when it held one. */
    public static ItemStack decreaseItemStackAmountByOne(ItemStack item) {
        if (item.getAmount() <= 1) {
            return null;
        }
        ItemStack less = item.clone();
        less.setAmount(item.getAmount() - 1);
        return less;
    }
}
