/*
 * Defines the Party mask. Its display data is static, and its combat hooks adjust damage only in
 * player-versus-player hits. Outgoing hits on players are raised and incoming hits from players
 * are reduced, both through the damage handler inherited from Mask and tagged with the mask name.
 * Equip and unequip do nothing.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PartyMask extends Mask {

    @Override
    public String getName() {
        return "Party";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&d&lParty Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZTJmNTYzOGMyMTNlYTJhNWE5NGU2NTk4MTY2YmM0N2VlZWI0MGY1ZGY4NGRhNzBjZDkyMzNjMTgxMmRmMTEwIn19fQ==";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&dAbilities:",
                "&f ● Deal an extra 2.5% more damage",
                "&f ● Enjoy a 5% damage reduction."
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&fThere is always time for",
                "&fa party but you should also",
                "&fcreate time for more parties."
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
        // Hits from any non-player entity skip the reduction and keep their full damage.
        if (!(attacker instanceof Player)) {
            return;
        }

        // The 5.0 here matches the 5% reduction stated in the perk lines.
        super.getDamageHandler().reduceDamage(5.0, event, getName());
    }

    @Override
    public void onAttack(Player attacker, Entity victim, EntityDamageByEntityEvent event) {
        // Attacks on mobs or other non-player entities are left unchanged.
        if (!(victim instanceof Player)) {
            return;
        }

        // The 2.5 matches the extra 2.5% damage stated in the perk lines.
        super.getDamageHandler().increaseDamage(2.5, event, getName());
    }
}
