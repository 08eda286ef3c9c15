/*
 * Supplies the Vampire mask's fixed name, CC.translate'd display name, texture string, perk lines
 * and lore lines to the Mask base class. The equip and unequip overrides are empty, so wearing or
 * removing the mask runs no code here.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class VampireMask extends Mask {

    @Override
    public String getName() {
        return "Vampire";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&4&lVampire Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOGQ0NDc1NmUwYjRlY2U4ZDc0NjI5NmEzZDVlMjk3ZTE0MTVmNGJhMTc2NDdmZmUyMjgzODUzODNkMTYxYTkifX19";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList("&4Abilities:",
                "&8 ● &4Immune to Lifesteal");
    }

    @Override
    protected List<String> getDefaultLore() {
        // The lore lines are returned as written, & codes included, without going through
        // CC.translate as the display name does.
        return Arrays.asList("&7&oI have never met a vampire",
                "&7&opersonally, but I don't know",
                "&7&owhat might happen tomorrow");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
