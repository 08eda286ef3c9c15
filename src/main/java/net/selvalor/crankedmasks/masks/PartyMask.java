/*
 * Defines the Party mask, which returns a fixed name, display name, texture, perks and lore, and
 * also changes damage in fights between players. onAttacked cuts incoming damage through the base
 * class damage handler, and onAttack raises outgoing damage. Hits involving non-player entities
 * are left unchanged, and both equip hooks are empty.
 */
package net.selvalor.crankedmasks.masks;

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
                "&8 ● &d-5% Incoming Damage",
                "&8 ● &d+2.5% Outgoing Damage"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7&oThere is always time for",
                "&7&oa party but you should also",
                "&7&ocreate time for more parties."
        );
    }

    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

    @Override
    public void onAttacked(Player victim, Entity attacker, EntityDamageByEntityEvent event) {
        // Only a Player attacker triggers the reduction; any other entity leaves the event's
        // damage as it is.
        if (attacker instanceof Player) {
            // The 5.0 is kept in step with the -5% perk line by hand; the "Party Mask" label is
            // passed to the handler along with it.
            super.getDamageHandler().reduceDamage(5.0, event, "Party Mask");
        }
    }

    @Override
    public void onAttack(Player attacker, Entity victim, EntityDamageByEntityEvent event) {
        // Same guard on the other side: the 2.5 increase applies only when the target is a Player.
        if (victim instanceof Player) {
            super.getDamageHandler().increaseDamage(2.5, event, "Party Mask");
        }
    }
}
