package net.selvalor.crankedutils.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for CrankedUtils' PotionEffectUtils: effects added under a tag, and removed by that tag. */
public class PotionEffectUtils {
    private static final Map<UUID, Map<String, List<PotionEffectType>>> TAGGED = new HashMap<>();

    /** Adds the effect at that level until it is removed. */
    public static void addPotionEffect(Player player, PotionEffectType type, int level, String tag) {
        add(player, type, level, tag, Integer.MAX_VALUE);
    }

    public static void addPotionEffect(Player player, PotionEffectType type, int level, String tag, int seconds) {
        add(player, type, level, tag, seconds * 20);
    }

    private static void add(Player player, PotionEffectType type, int level, String tag, int ticks) {
        player.addPotionEffect(new PotionEffect(type, ticks, level - 1), true);
        TAGGED.computeIfAbsent(player.getUniqueId(), key -> new HashMap<>()).computeIfAbsent(tag, key -> new ArrayList<>()).add(type);
    }

    /** Removes the effects that were added under the tag. */
    public static void removePotionEffect(Player player, String tag) {
        List<PotionEffectType> types = TAGGED.getOrDefault(player.getUniqueId(), new HashMap<>()).remove(tag);
        if (types != null) {
            types.forEach(player::removePotionEffect);
        }
    }
}
