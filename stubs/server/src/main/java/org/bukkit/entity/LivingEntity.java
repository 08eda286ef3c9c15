package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for Bukkit's LivingEntity: health and potion effects. */
public interface LivingEntity extends Entity {
    double getHealth();

    void setHealth(double health);

    boolean addPotionEffect(PotionEffect effect);

    boolean addPotionEffect(PotionEffect effect, boolean force);

    boolean hasPotionEffect(PotionEffectType type);

    void removePotionEffect(PotionEffectType type);

    Collection<PotionEffect> getActivePotionEffects();
}
