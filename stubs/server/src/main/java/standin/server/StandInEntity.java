package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** A living entity of the stand-in server: a name, health and potion effects. Alone, it is a plain mob. */
public class StandInEntity implements LivingEntity {
    private final String name;
    private final UUID uuid;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private double health = 20;

    public StandInEntity(String name) {
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getName() { return name; }

    @Override
    public UUID getUniqueId() { return uuid; }

    /**
     * Always a fresh location at 0, 64, 0.
     */
    @Override
    public Location getLocation() { return new Location(StandInServer.WORLD, 0, 64, 0); }

    @Override
    public void sendMessage(String message) {}

    @Override
    public boolean isOp() { return false; }

    /**
     * Ignores the permission asked and gives the op flag, which is always false here.
     */
    @Override
    public boolean hasPermission(String permission) { return isOp(); }

    @Override
    public double getHealth() { return health; }

    /**
     * Any value is kept, unlike Bukkit, which throws outside zero to the maximum.
     */
    @Override
    public void setHealth(double health) { this.health = health; }

    @Override
    public boolean addPotionEffect(PotionEffect effect) { return addPotionEffect(effect, false); }

    /** As on a 1.8 server, an effect of a type already active is only put in its place when forced. */
    @Override
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        if (effects.containsKey(effect.getType()) && !force) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }

    @Override
    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

    @Override
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
}
