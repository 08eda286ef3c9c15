/*
 * Describes the Monopoly mask with a name, display name, texture, one perk line and two lore
 * lines, all constant values from Mask overrides, and leaves both equip hooks empty.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class MonopolyMask extends Mask {

    @Override
    public String getName() {
        return "Monopoly";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&b&lMonopoly Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTExOThkYTBhOTg4NWJjM2I1OGMyNzg2MGQ0Mjc0MTQwOTllOGI0OTViYTkyYTU5MjFlZDVkNGUyN2E4YzMwZCJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // Unlike the display name, these lines are returned with their & codes still in place.
        return Arrays.asList(
                "&bAbilities:",
                "&8 ● &b33% Holy White Scroll negation"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7The mask of a man who has it all,",
                "&7a truly powerful entity to contest with"
        );
    }


    /**
     * Empty hook: equipping sets no state, so unequipping needs no cleanup.
     */
    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

}
