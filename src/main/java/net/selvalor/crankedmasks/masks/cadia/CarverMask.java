/*
 * Gives the Carver mask its fixed name, CC.translate'd display name, texture string, perk line and
 * lore quote for the Mask base class. Its equip and unequip overrides have empty bodies.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class CarverMask extends Mask {

    @Override
    public String getName() {
        return "Carver";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&6&lCarver Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZTM0YTM2NzUyZmYxNjAzNTAwZDJiMDNhMDBlZjc4M2RmZTA5OGRkNGY3N2Q4MmI4MzcwODBiOWUxYzExM2IxZCJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList("&6Abilities:", "&f ● Immune to Halloweenify.");
    }

    @Override
    protected List<String> getDefaultLore() {
        // The lore has two entries, so the whole quote stays on one line however long it is. The
        // attribution begins with a space ahead of its & codes.
        return Arrays.asList("&f\"My body is different, I can take your soul\"", " &7- &oSleepy Hallow");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
