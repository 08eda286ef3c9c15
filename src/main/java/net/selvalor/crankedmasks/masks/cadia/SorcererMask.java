/*
 * Defines the Sorcerer mask's item data: name, display name, head texture, perks and lore. Its
 * equip and unequip hooks change nothing on the player.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class SorcererMask extends Mask {

    @Override
    public String getName() {
        // Other masks pass this name as the tag for their potion and damage changes, but this
        // class makes no such call itself.
        return "Sorcerer";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&3&lSorcerer Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjkzMTk1MjU4MjVmMWYzMDcyN2ViOTQwZDNhMDY0MjZiYzRjZWMwN2ZiZDgwYWY1Y2QxNDZlM2ViMzg3OWY2OCJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&3Abilities:",
                "&f ● Wither and poison damage has a chance to heal the wearer."
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        // Lore lines are kept in display order, and the last line gives the attribution in gray
        // italics (&7&o).
        return Arrays.asList(
                "&f\"Healing is not a process enacted by",
                "&fsorcery alone. The patient must fight",
                "&fat least as hard as the physician, if",
                "&fnot much harder.\"",
                " &7- &7&oPaul Krueger"
        );
    }

    @Override
    public void onEquip(Player player) {
    }

    @Override
    public void onUnequip(Player player) {
    }
}
