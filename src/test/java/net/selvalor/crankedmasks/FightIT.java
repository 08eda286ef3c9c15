/*
 * Checks how mask perks change the final damage of one hit, through two static helpers that ApiIT
 * also calls. wearing joins a player and puts a masked iron helmet on them. hit has TestServer run
 * an attack and parses the number printed after "final damage: ". "zombie" is used as the
 * non-player side of a fight.
 */
package net.selvalor.crankedmasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.selvalor.crankedmasks.struct.MasksRegister;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class FightIT {

    /** Puts the mask on the player's worn helmet, as the plug-in's own code builds it. */
    static Player wearing(String name, String maskId) {
        TestServer.run("join " + name);
        Player player = Bukkit.getPlayer(name);
        player.getInventory().setHelmet(MasksRegister.getInstance().getMaskFromID(maskId).apply(new ItemStack(Material.IRON_HELMET)));
        return player;
    }

    /** The final damage of one hit. */
    static double hit(String attacker, String victim, double damage) {
        String output = TestServer.run("attack " + attacker + " " + victim + " " + damage).trim();
        // Fails with the whole output shown if the damage line is missing, before parseDouble
        // could throw on it.
        assertTrue(output.startsWith("final damage: "), output);
        return Double.parseDouble(output.substring("final damage: ".length()));
    }

    @Test
    void partyAndPurgeChangeDamageBetweenPlayersOnly() {
        wearing("PartyGoer", "party");
        wearing("Purger", "purge");
        TestServer.run("join Plain");
        // The party wearer's 10 becomes 10.25 against a player, and a player's 10 against them
        // becomes 9.5, the -5% in the mask's lore. Against the zombie, either way, it stays 10.
        assertEquals(10.25, hit("PartyGoer", "Plain", 10), 1e-9);
        assertEquals(9.5, hit("Plain", "PartyGoer", 10), 1e-9);
        assertEquals(10, hit("PartyGoer", "zombie", 10), 1e-9);
        assertEquals(10, hit("zombie", "PartyGoer", 10), 1e-9);
        // Purge only raises outgoing damage: 10 becomes 10.25 out, and incoming stays 10.
        assertEquals(10.25, hit("Purger", "Plain", 10), 1e-9);
        assertEquals(10, hit("Plain", "Purger", 10), 1e-9);
        assertEquals(10, hit("Purger", "zombie", 10), 1e-9);
    }

    @Test
    void witchHitsSometimesGiveThePlayerSlownessMiningFatigueAndWitherForFiveSeconds() {
        wearing("Witch", "witch");
        TestServer.run("join Bewitched");
        Player victim = Bukkit.getPlayer("Bewitched");
        int hits = 0;
        // The effects come at random, so the loop hits until wither shows up, up to 20000 tries;
        // each hit's damage must still be 4.
        while (!victim.hasPotionEffect(PotionEffectType.WITHER) && hits < 20000) {
            assertEquals(4, hit("Witch", "Bewitched", 4), 1e-9);
            hits++;
        }
        assertTrue(hits > 1 && hits < 20000, "hits: " + hits);
        // Once it fires, exactly three effects are active, each lasting 100 ticks, five seconds at
        // 20 ticks a second.
        assertEquals(3, victim.getActivePotionEffects().size());
        for (PotionEffect effect : victim.getActivePotionEffects()) {
            assertTrue(effect.getType() == PotionEffectType.SLOW || effect.getType() == PotionEffectType.SLOW_DIGGING
                    || effect.getType() == PotionEffectType.WITHER);
            assertEquals(100, effect.getDuration());
        }
    }
}
