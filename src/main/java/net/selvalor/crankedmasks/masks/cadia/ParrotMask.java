/*
 * Defines the Parrot mask. It supplies the item's display data and equip hooks that add a speed
 * potion effect tagged with the mask's name, then remove it later by that same name.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.PotionEffectUtils;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class ParrotMask extends Mask {

    /**
     * The returned name is also the tag passed to both potion calls below, so changing it changes
     * which effect removal looks for.
     */
    @Override
    public String getName() {
        return "Parrot";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&6&lParrot Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNWRmNGIzNDAxYTRkMDZhZDY2YWM4YjVjNGQxODk2MThhZTYxN2Y5YzE0MzA3MWM4YWMzOWE1NjNjZjRlNDIwOCJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // Arrays.asList gives a fixed-size list, so callers cannot add lines to it or remove lines
        // from it.
        return Arrays.asList(
                "&6Abilities:",
                "&f ● Permanent Speed III effect",
                "&f ● Rocket Escape III effect"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&f\"The bird who dares to fall is the",
                "&fbird who learns to fly\"",
                " &7- &7&oA bird"
        );
    }

    @Override
    public void onEquip(Player player) {
        PotionEffectUtils.addPotionEffect(player, PotionEffectType.SPEED, 3, getName());
    }

    @Override
    public void onUnequip(Player player) {
        // Removal is keyed only on getName(), so it must match the tag used in onEquip.
        PotionEffectUtils.removePotionEffect(player, getName());
    }
}
