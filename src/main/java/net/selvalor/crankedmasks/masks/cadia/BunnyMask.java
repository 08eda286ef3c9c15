/*
 * Supplies the Bunny mask's fixed name, CC.translate'd display name, texture string, single perk
 * line and lore quote to the Mask base class. The equip and unequip overrides are empty.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class BunnyMask extends Mask {

    @Override
    public String getName() {
        // The plain name carries no & codes, while the display name does, so the two strings are
        // not interchangeable.
        return "Bunny";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&d&lBunny Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTIxNjJkY2VmZmFjOTU3NDI5OGY5N2MyN2E3YWMyMzg2N2NjNTczYTlhMmYxNzg5ZDNkYjc2ZWE0ZDhlZDE1OSJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList("&dAbilities:", "&f ● Gain a 1.25x Increased Spawner Rate within a chunk");
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList("&f\"Of course you realize, this means", "&fwar\"", " &7- &7&oBugs Bunny");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
