/*
 * Defines the Tinker mask's item data: name, translated display name, head texture, and perk and
 * lore lines. It leaves the player unchanged on equip and unequip.
 */
package net.selvalor.crankedmasks.masks.cadia;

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
        // The texture string is returned unchanged and is never parsed in this class.
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTdlMDJiNDI5YzhjZTRmZmZkZWQ4MTkxNjU1NGZkM2RmYmI5MmQxNTc1ZTVmMmU0MWJkNTE1M2I1OGUxOCJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // The first line is the colored "Abilities:" header and each later line is one bullet, the
        // same layout the other masks use.
        return Arrays.asList(
                "&eAbilities:",
                "&f ● Receive up to a a 1.45x XP Multiplier."
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&f\"You can't cheat the game. You can't",
                "&fcheat the grind. You get out what you",
                "&fput in at the end of the day\"",
                " &7- &7&oDaBaby"
        );
    }

    @Override
    public void onEquip(Player player) {
    }

    @Override
    public void onUnequip(Player player) {
    }
}
