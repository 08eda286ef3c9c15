/*
 * Only five types, each just a name; lacks Bukkit's getByName.
 */
package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffectType: the types the masks give. */
public class PotionEffectType {
    public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
    public static final PotionEffectType SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING");
    public static final PotionEffectType JUMP = new PotionEffectType("JUMP");
    public static final PotionEffectType WITHER = new PotionEffectType("WITHER");

    private final String name;

    protected PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
