/*
 * Defines the Anti Silence mask by returning its name, display name, head texture, perk lines and
 * lore lines from overrides of Mask; equipping and unequipping leave the player untouched.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class AntiSilenceMask extends Mask {

    @Override
    public String getName() {
        // Plain identifier with no & codes, unlike the display name, which goes through
        // CC.translate.
        return "Anti Silence";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&f&lAnti Silence Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTdhNTljNGVmNmIxYjM3ZWIxMzFkMzU2MWQzZTg0MDJiYTM4YWQ4NGQ2NmQ0ZWIyN2Q1MDdlZGM4OGJiZjcifX19";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // Arrays.asList gives a fixed-size list, so callers can replace entries, but adding or
        // removing lines throws UnsupportedOperationException.
        return Arrays.asList(
                "&fAbilities:",
                "&8 ● &f+10% Chance to block incoming silence",
                "&8 ● &f-15% Incoming silence duration"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7&oFear a man who cannot be heard..",
                "&7&oThey are waiting for their time",
                "&7&oto strike, and it will be too late."
        );
    }


    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

}
