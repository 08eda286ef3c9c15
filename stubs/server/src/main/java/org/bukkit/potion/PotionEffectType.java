package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffectType: the types the masks give. */
public class PotionEffectType {
    public static final PotionEffectType SPEED = new PotionEffectType(1, "SPEED");
    public static final PotionEffectType SLOW = new PotionEffectType(2, "SLOW");
    public static final PotionEffectType SLOW_DIGGING = new PotionEffectType(4, "SLOW_DIGGING");
    public static final PotionEffectType JUMP = new PotionEffectType(8, "JUMP");
    public static final PotionEffectType WITHER = new PotionEffectType(20, "WITHER");

    private final int id;
    private final String name;

    protected PotionEffectType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
