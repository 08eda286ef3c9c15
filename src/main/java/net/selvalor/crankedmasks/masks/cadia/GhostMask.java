/*
 * Provides the Ghost mask's fixed name, CC.translate'd display name, texture string, perk line and
 * lore quote to the Mask base class. Its equip and unequip overrides have empty bodies.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class GhostMask extends Mask {

    @Override
    public String getName() {
        return "Ghost";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&9&lGhost Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTgxOTc3OTE4YTExODBlMGRlYzg3OWU2YmNkMWFhMzk0OTQ5NzdiYjkxM2JlMmFiMDFhZmYxZGIxZmE0In19fQ==";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // A single perk line follows the header. As with the other text getters, its & codes stay
        // as written, and only the display name goes through CC.translate.
        return Arrays.asList("&9Abilities:", "&f ● Immune to /invsee.");
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList("&f\"A lot of hard work is hidden behind", "&fnice things.\"", " &7- &7&oRalph Lauren");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
