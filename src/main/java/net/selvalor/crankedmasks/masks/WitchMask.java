/*
 * Describes the Witch mask and gives it one combat behaviour: when its wearer hits another player,
 * a random roll sometimes applies three potion effects to that player. The other getters return
 * fixed text and a texture string, and the equip and unequip overrides have empty bodies.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.PotionEffectUtils;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffectType;

public class WitchMask extends Mask {

    @Override
    public String getName() {
        return "Witch";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&d&lWitch Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjEwMDVlY2I2OGIzZGY3MThlNzQwYjk5NGE2M2I4ODM2NDk0YTQ5OTJkMzYzZWEzODAxYzM5YjZhZTM2N2M2OCJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList("&dAbilities:",
                "&8 ● &dChance to give enemies potion debuffs",
                "&8 ● &dEnemy debuffs have a chance to heal you");
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList("&7Those who don't believe in magic,",
                "&7will never find it..");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }

    /**
     * Victims that are not players are skipped entirely, so mobs never receive the effects.
     */
    @Override
    public void onAttack(Player attacker, Entity victim, EntityDamageByEntityEvent event) {
        if (victim instanceof Player) {
            // nextInt(200 + 1) returns 0 through 200 and only 1 passes, so the chance per hit is 1
            // in 201, about 0.5%.
            if (ThreadLocalRandom.current().nextInt(200 + 1) == 1) {
                Player victimPlayer = (Player) victim;
                // All three effects use identical arguments and the same "Witch Mask" label inside
                // one branch, so a successful roll always applies the full set together.
                PotionEffectUtils.addPotionEffect(victimPlayer, PotionEffectType.SLOW, 1, "Witch Mask", 5);
                PotionEffectUtils.addPotionEffect(victimPlayer, PotionEffectType.SLOW_DIGGING, 1, "Witch Mask", 5);
                PotionEffectUtils.addPotionEffect(victimPlayer, PotionEffectType.WITHER, 1, "Witch Mask", 5);
            }
        }
    }
}
