/*
 * Provides the Tinker mask's name, display name, texture, one perk line and three lore lines as
 * constants from Mask overrides, with empty equip and unequip hooks.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class TinkerMask extends Mask {

    @Override
    public String getName() {
        return "Tinker";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&e&lTinker Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZmFhYjJmZDAzN2MzOTk3MTAxYmNmNWNkNDgzODQwNDk0ZmFlMjEzMmViYWY5MjM0MmQ5YmUxZTRiOGI2N2VjIn19fQ==";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // Two entries, a heading and one bullet line; within this class the 1.5x is display text
        // only.
        return Arrays.asList(
                "&eAbilities:",
                "&8 ● &e1.5x EXP Multiplier"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7&oYou can't cheat the game, you can't",
                "&7&ocheat the grind. You get out what you",
                "&7&oput in at the end of the day."
        );
    }

    /**
     * No player state is changed on equip, so unequip needs no matching cleanup.
     */
    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

}
