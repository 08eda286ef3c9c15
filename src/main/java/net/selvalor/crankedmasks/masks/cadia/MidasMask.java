/*
 * Describes the Midas mask and adds one offensive behaviour: when its wearer hits a player whose
 * held item CrankedArmorAPI reports as a heroic weapon, the damage handler is asked to raise the
 * damage. The other getters return fixed text and a texture, and equip and unequip are empty.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedarmor.CrankedArmorAPI;
import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class MidasMask extends Mask {

    @Override
    public String getName() {
        return "Midas";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&6&lMidas Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODE4Mzg2YjBlZmE2ZjhjY2Q0OGZjZTg5ZTdkYzU2NGU2YTQ2OTc0YzNhZTU3MjdhYWRmODM3ZDNmZGE2NTk2NCJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList("&6Abilities:",
                "&f ● +5% outgoing damage to opponents using heroic weapons",
                "&f ● Ignores Sharpness VI damage from oponents");
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList("&f\"Shall we turn the Earth to gold? The", "&frivers, the mountains, the stars, the", "&fmoon, the sky... a universe of gold! - ", "&fKing Midas\"", " &7- &7&oMidas");
    }

    @Override
    public void onAttack(Player attacker, Entity victim, EntityDamageByEntityEvent event) {
        // This check guards the Player cast below; any other victim, including mobs, gets no
        // bonus.
        if (victim instanceof Player) {
            // The inspected item belongs to the victim, not the attacker, which matches the perk
            // text about opponents using heroic weapons.
            ItemStack weapon = ((Player) victim).getItemInHand();
            if (CrankedArmorAPI.isWeaponHeroic(weapon)) {
                // 5.0 matches the +5% the perk text advertises, and getName() passes "Midas" along
                // with the event.
                super.getDamageHandler().increaseDamage(5.0, event, getName());
            }
        }
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
