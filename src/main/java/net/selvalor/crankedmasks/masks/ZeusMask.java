/*
 * Provides the Zeus mask's fixed name, CC.translate'd display name, texture string, and perk and
 * lore text to the Mask base class. Its equip and unequip overrides have empty bodies.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class ZeusMask extends Mask {

    @Override
    public String getName() {
        return "Zeus";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&b&lZeus Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGNkOWRkZjRmYjllMjVlNjJkMmU5ODU5NWQ1MTY4ZGUyYjMzNjdiYTc4ZjM2OTdiZTFjNDc5ZjM1MTAyYWQ3NiJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // Both perk entries come from one Arrays.asList call. The result is a fixed-size list, so
        // callers can set entries but cannot add or remove them.
        return Arrays.asList("&bAbilities:", "&8 ● &bImmune to Nature Warth");
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList("&7&oLord Zeus, erm. Uncle, please",
                "&7&oaccept this offering from me",
                "&7&oand all my gratitude.");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
