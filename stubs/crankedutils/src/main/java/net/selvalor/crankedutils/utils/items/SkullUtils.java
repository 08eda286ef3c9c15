package net.selvalor.crankedutils.utils.items;

import de.tr7zw.nbtapi.NBTItem;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** Stand-in for CrankedUtils' SkullUtils. */
public class SkullUtils {

    /** A player head (skull data value 3) carrying the Base64 skin texture in its SkullOwner tag. */
    public static ItemStack getSkull(String texture) {
        NBTItem skull = new NBTItem(new ItemStack(Material.SKULL_ITEM, 1, (short) 3));
        skull.getOrCreateCompound("SkullOwner").setString("Texture", texture);
        return skull.getItem();
    }
}
