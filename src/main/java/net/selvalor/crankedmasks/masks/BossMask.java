/*
 * Supplies the Boss mask's fixed name, display name, head texture, perk lines and lore through
 * overrides of Mask; both equip hooks are empty, so wearing it sets no player state.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class BossMask extends Mask {

    @Override
    public String getName() {
        return "Boss";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&6&lBoss Mask");
    }

    @Override
    protected String getDefaultTexture() {
        // Opaque texture value returned unchanged; any edit must keep the whole string intact.
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDRiOTc4ZTM0YTAyN2VhYzE2Mzc2NDQ4YWY2NmY5MDVkYzAwN2NjOGZhYjFlM2E0MzM4ODVlOTJhZmUzOGY3NSJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&6Abilities:",
                "&8 ● &6+15% Outgoing damage to bosses",
                "&8 ● &6-20% Incoming damage to bosses"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7A seasoned monster hunter, you pride",
                "&7yourself on your boss slaying record."
        );
    }

    /**
     * Nothing is applied on equip, which is why onUnequip has nothing to undo.
     */
    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

}
