/*
 * Defines the Bunny mask, which acts on equip: onEquip adds a jump potion effect tagged
 * "BunnyMask" and onUnequip removes it by that same tag, so the two calls work as a pair. The
 * other overrides return a fixed name, display name, texture, perk lines and lore.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.PotionEffectUtils;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class BunnyMask extends Mask {

    @Override
    public String getName() {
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
        // Perk lines keep their raw & codes here; only the display name passes through
        // CC.translate in this class.
        return Arrays.asList(
                "&dAbilities:",
                "&8 ● &dPermanent Jump Boost III Effect"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7&oHippity Hoppity your set is",
                "&7&onow my property.. thanks.",
                " &7- &7&oBugs Bunny"
        );
    }


    @Override
    public void onEquip(Player player) {
        // The tag "BunnyMask" is the only thing removePotionEffect is given, so it must match
        // exactly or unequipping will leave the jump effect on the player.
        PotionEffectUtils.addPotionEffect(player, PotionEffectType.JUMP, 2, "BunnyMask");
    }

    @Override
    public void onUnequip(Player player) {
        PotionEffectUtils.removePotionEffect(player, "BunnyMask");
    }

}
