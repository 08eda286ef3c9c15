/*
 * Defines the Reindeer mask: onEquip adds a speed potion effect under the tag "ReindeerMask" and
 * onUnequip removes by that same tag. The other overrides return a fixed name, display name,
 * texture, perk and lore.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.PotionEffectUtils;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class ReindeerMask extends Mask {

    @Override
    public String getName() {
        return "Reindeer";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&a&lReindeer Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZWJkNDZiMzhiMjFiMzQyY2FmOTE3YWQ5Y2E0MmFmYjY4Mzg4YTU1OTFiY2M5YWRlZDFlOGUzNDZlMTg4OTAifX19";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // The Speed IV in this text is not derived from the 4 passed in onEquip; both are edited
        // by hand.
        return Arrays.asList(
                "&aAbilities:",
                "&8 ● &aPermanent Speed IV Effect"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7&oThe forecast this Christmas",
                "&7&ois cloudy with a chance",
                "&7&oof reindeer buddies."
        );
    }


    @Override
    public void onEquip(Player player) {
        // The 4 is passed straight to PotionEffectUtils with the tag, and the tag must equal the
        // one in onUnequip, the only key the removal call gets.
        PotionEffectUtils.addPotionEffect(player, PotionEffectType.SPEED, 4, "ReindeerMask");
    }

    @Override
    public void onUnequip(Player player) {
        PotionEffectUtils.removePotionEffect(player, "ReindeerMask");
    }

}
