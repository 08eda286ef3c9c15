/*
 * Defines the Underworld mask for the Mask base class as a set of fixed values: a name, a display
 * name passed through CC.translate, a texture string, and perk and lore lines. The equip and
 * unequip overrides have empty bodies.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class UnderworldMask extends Mask {

    @Override
    public String getName() {
        return "Underworld";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&4&lUnderworld Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMTRkNDEyZDhhNmI5NmNkN2FhYTgzMjJlZjc1ZmY1ZjQ0Yzc4ODhjZjMyMjQwYWQ4YzkyM2E1OGNlYTc0MDdhNiJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // Arrays.asList returns a fixed-size list, so callers can replace entries, but adding or
        // removing throws UnsupportedOperationException. A new list is built on each call.
        return Arrays.asList("&4Abilities:",
                "&8 ● &4+10% Outgoing damage to underworld mobs",
                "&8 ● &4-10% Incoming damage from underworld mobs");
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList("&7You aim to roam the lands of the underworld",
                "&7without having to look over your shoulder..");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
