/*
 * Defines the Purge mask with a fixed name, display name, texture, perk and lore. Through the base
 * class damage handler, its onAttack hook raises the damage it is given, but only against Player
 * targets; equipping sets nothing.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PurgeMask extends Mask {

    @Override
    public String getName() {
        return "Purge";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&c&lPurge Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOGJlNTgwNWViN2M4MjVhZmQxZjMyOTI4ZDY4ODU1YTQzNTIyNjgzYTViMGMyYzhmN2M5M2M1ZDBiOTAzYjhmMSJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&cAbilities:",
                "&8 ● &c+2.5% Outgoing Damage"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7&oYou're going to Camp Blood, ain't ya?",
                "&7&oYou'll never come back again.",
                "&7&oIt's got a death curse!"
        );
    }

    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

    @Override
    public void onAttack(Player attacker, Entity victim, EntityDamageByEntityEvent event) {
        // A non-Player victim skips the call, so damage to mobs is left as the event has it.
        if (victim instanceof Player) {
            // The 2.5 matches the +2.5% perk line and the value in PartyMask's onAttack; each is a
            // separate literal, so changing one does not change the others.
            super.getDamageHandler().increaseDamage(2.5, event, "Purge Mask");
        }
    }

}
