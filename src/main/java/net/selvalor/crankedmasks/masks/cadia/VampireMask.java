/*
 * Defines the Vampire mask's item data: name, display name, head texture, perks and lore. Its
 * equip and unequip hooks do not touch the player.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class VampireMask extends Mask {

    @Override
    public String getName() {
        return "Vampire";
    }

    @Override
    protected String getDefaultDisplayName() {
        // &4&l makes the display name bold dark red, and the perk header reuses &4 so the two
        // colors match.
        return CC.translate("&4&lVampire Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOGQ0NDc1NmUwYjRlY2U4ZDc0NjI5NmEzZDVlMjk3ZTE0MTVmNGJhMTc2NDdmZmUyMjgzODUzODNkMTYxYTkifX19";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&4Abilities:",
                "&f ● Immune to Lifesteal",
                "&f ● Increased Lifesteal Proc Chance"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        // Lore is returned with its & codes raw, and nothing in this class translates them.
        return Arrays.asList(
                "&f\"When them vamps outside, lil' b****,",
                "&fyou better be ready. \"",
                " &7- &7&oPlayboi Carti"
        );
    }

    @Override
    public void onEquip(Player player) {
    }

    @Override
    public void onUnequip(Player player) {
    }
}
