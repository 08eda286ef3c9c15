package net.selvalor.crankedutils.utils;

import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

/** Stand-in for CrankedUtils' InventoryClickUtils. */
public class InventoryClickUtils {

    /** A plain left or right click, not cancelled, on the clicking player's own inventory. */
    public static boolean canClickItem(InventoryClickEvent event) {
        return !event.isCancelled() && (event.getClick() == ClickType.LEFT || event.getClick() == ClickType.RIGHT)
                && event.getClickedInventory() == event.getWhoClicked().getInventory();
    }
}
