/*
 * Supplies the Leviathan mask's name, display name, head texture, one perk line and four lore
 * lines through Mask overrides; wearing or removing it sets nothing on the player.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class LeviathanMask extends Mask {

    @Override
    public String getName() {
        // Plain identifier; the colored title is built separately in getDefaultDisplayName.
        return "Leviathan";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&3&lLeviathan Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDIzOGYxYzM0OGQ4ZDNlOTJiYTk5YmM4NTUxNDVmOWZkODM3ZWVlN2E0NjA1OWYxYThjNjE1Mjk0Mjg5YzkzMiJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&3Abilities:",
                "&8 ● &3Immune to enemy kraken pet"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        // Lore spans four entries, one per line of text, and Arrays.asList fixes that size for the
        // returned list.
        return Arrays.asList(
                "&7&oA primordial sea serpent",
                "&7&othat harnesses the power of",
                "&7&othe kraken so that it cannot",
                "&7&obe used to destroy you"
        );
    }

    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

}
