/*
 * Gives the Bandage mask its fixed name, CC.translate'd display name, texture string, perk line
 * and lore quote for the Mask base class. Equip and unequip are overridden with empty bodies.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class BandageMask extends Mask {

    @Override
    public String getName() {
        return "Bandage";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&6&lBandage Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTY0ZTRiODc0Y2RmN2IyNWFhMmIyODdlMmE3MDYzZDA4MmU2NGY5ZmYxNTEwYzEyMjY5MDUzNDhlMDA1YzNlIn19fQ==";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList("&6Abilities:", "&f ● Immune to Bleed effects.");
    }

    @Override
    protected List<String> getDefaultLore() {
        // The quotation is split over three entries, each its own line. The escaped quote marks
        // are part of the text, and the attribution entry starts with a space before its & codes.
        return Arrays.asList("&f\"That which does not kill us, makes us", "&fstronger\"", " &7- &oFriedrich Nietzsche");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
