/*
 * Provides the Dream mask's name, display name, texture, perk text and lore as fixed values from
 * Mask overrides; its equip hooks do nothing.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class DreamMask extends Mask {

    @Override
    public String getName() {
        return "Dream";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&d&lDream Mask");
    }

    @Override
    protected String getDefaultTexture() {
        // Opaque texture value, returned exactly as stored; it is not checked or transformed in
        // this class.
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzg0ODMwNzlkNzAyOWUzNDhlMWJjMmMwN2MzMjIyODBlMTNmM2FhMjlhM2ZhZmViZDdhNGExZmJmYzMwODczMSJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&dAbilities:",
                "&8 ● &dImmune to (Nightmare) Headless Ability"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        // Each call builds a new fixed-size list, so the returned lore cannot grow or shrink.
        return Arrays.asList(
                "&7The attraction of the future..",
                "&7All men of action are dreamers."
        );
    }


    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

}
