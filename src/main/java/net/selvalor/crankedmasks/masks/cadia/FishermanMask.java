/*
 * Describes the Fisherman mask and adds one defensive behaviour: when its wearer is hit by another
 * player, the base class's damage handler is asked to reduce the damage under the mask's name. The
 * other getters return fixed text and a texture string, and equip and unequip are empty.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class FishermanMask extends Mask {

    @Override
    public String getName() {
        return "Fisherman";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&e&lFisherman Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDgwNGU0MmVjOWIwN2ZjZTFjZTAwNThiNzhkZjU3NjNmNmU0MTBkOWNlODJlZjFlYmI5NTk3YTE1MmI2ZDRjOCJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList("&eAbilities:", "&f ● Immune to being attacked by a fishing rod.", "&f ● Enjoy a 5% damage reduction.");
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList("&f\"Not a scam. It's called fishing, not", "&fphishing.\"", " &7- &oFishing Businessman");
    }

    @Override
    public void onAttacked(Player victim, Entity attacker, EntityDamageByEntityEvent event) {
        // Only player attackers qualify; hits from mobs and other entities leave the damage
        // untouched.
        if (attacker instanceof Player) {
            // 5.0 is the figure the perk text advertises as a 5% damage reduction, and getName()
            // passes "Fisherman" along with the event.
            super.getDamageHandler().reduceDamage(5.0, event, getName());
        }
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
