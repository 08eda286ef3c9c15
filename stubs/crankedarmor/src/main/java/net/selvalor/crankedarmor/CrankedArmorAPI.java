package net.selvalor.crankedarmor;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for CrankedArmor's API. Its rule: a weapon is heroic when it is a sword or an axe whose
 * display name, colours stripped, begins with "Heroic".
 */
public class CrankedArmorAPI {

    public static boolean isWeaponHeroic(ItemStack item) {
        if (item == null || !item.getType().name().matches(".*_(SWORD|AXE)")) {
            return false;
        }
        ItemMeta meta = item.getItemMeta();
        return meta.hasDisplayName() && ChatColor.stripColor(meta.getDisplayName()).startsWith("Heroic");
    }
}
