/*
 * Defines the Zoid mask, which has static item data plus one combat hook. That hook lowers the
 * damage the wearer takes from players, using the damage handler inherited from Mask and tagged
 * with the mask name. The mask has no outgoing damage hook, and equip and unequip do nothing.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ZoidMask extends Mask {

    @Override
    public String getName() {
        return "Zoid";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&5&lZoid Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZTU4MjZiYTUwMTVkNjE2NjM0YjYyYmQxZGM2MWZhOTJlMTIxZDQ1MzIyNmQ4ZDc4MGVlMjFhMTg0MWE2ZDdjMyJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&5Abilities:",
                "&f ● Immune to the Exotic Bone.",
                "&f ● Enjoy a 2.5% damage reduction."
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&fThis mask will make you a king against",
                "&fthose who consider themselves hardcore.",
                "&5&oViper Nest"
        );
    }

    @Override
    public void onEquip(Player player) {
    }

    @Override
    public void onUnequip(Player player) {
    }

    @Override
    public void onAttacked(Player victim, Entity attacker, EntityDamageByEntityEvent event) {
        // Damage from any non-player attacker passes through unreduced.
        if (!(attacker instanceof Player)) {
            return;
        }

        // The 2.5 matches the 2.5% reduction in the perk lines, half the 5.0 the Party mask passes
        // to the same call.
        super.getDamageHandler().reduceDamage(2.5, event, getName());
    }
}
