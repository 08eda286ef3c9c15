package net.selvalor.crankedutils.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

import net.selvalor.crankedutils.utils.cache.cooldown.CurrentCooldown;

/** Stand-in for CrankedUtils' CooldownUtils: each player's cooldowns by name. */
public class CooldownUtils {
    private static final Map<UUID, Map<String, CurrentCooldown>> COOLDOWNS = new HashMap<>();

    public static void registerCooldown(Player player, CurrentCooldown cooldown) {
        COOLDOWNS.computeIfAbsent(player.getUniqueId(), key -> new HashMap<>()).put(cooldown.getName(), cooldown);
    }

    public static boolean isCooldownActive(Player player, String name) {
        CurrentCooldown cooldown = COOLDOWNS.getOrDefault(player.getUniqueId(), new HashMap<>()).get(name);
        return cooldown != null && cooldown.isActive();
    }
}
