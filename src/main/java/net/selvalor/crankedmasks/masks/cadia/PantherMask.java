/*
 * Supplies the Panther mask's fixed name, CC.translate'd display name, texture string, perk lines
 * and lore quote to the Mask base class. Its equip and unequip overrides have empty bodies.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class PantherMask extends Mask {

    @Override
    public String getName() {
        return "Panther";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&8&lPanther Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTdlMDJiNDI5YzhjZTRmZmZkZWQ4MTkxNjU1NGZkM2RmYmI5MmQxNTc1ZTVmMmU0MWJkNTE1M2I1OGUxOCJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList("&8Abilities:", "&f ● Immutable to Nitro's Tactical Nuke.", "&f ● Absorb damage and release it in bursts periodically");
    }

    @Override
    protected List<String> getDefaultLore() {
        // The quote is spread over six entries, and the last is an attribution with a leading
        // space. Arrays.asList returns a fixed-size list, so callers cannot add or remove lines.
        return Arrays.asList("&f\"In life, death is not the end. It's", "&fmore of a stepping off point. You", "&freach out with both hands you are", "&fled into a green veld where you can", "&frun forever.\"", " &7- &7&oT'Challa");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
