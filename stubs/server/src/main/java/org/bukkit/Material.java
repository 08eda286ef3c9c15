package org.bukkit;

import java.util.Locale;

/** Stand-in for Bukkit 1.8's Material: the names that the plug-in and its runs use. */
public enum Material {
    AIR, STONE, DIRT, BED, BOOK, PAPER, APPLE, STICK, SKULL_ITEM, STAINED_GLASS_PANE,
    LEATHER_HELMET(1), CHAINMAIL_HELMET(1), IRON_HELMET(1), GOLD_HELMET(1), DIAMOND_HELMET(1),
    LEATHER_CHESTPLATE(1), IRON_CHESTPLATE(1), DIAMOND_CHESTPLATE(1),
    WOOD_SWORD(1), STONE_SWORD(1), IRON_SWORD(1), GOLD_SWORD(1), DIAMOND_SWORD(1),
    WOOD_AXE(1), STONE_AXE(1), IRON_AXE(1), GOLD_AXE(1), DIAMOND_AXE(1);

    private final int maxStack;

    Material() { this(64); }

    Material(int maxStack) { this.maxStack = maxStack; }

    public int getMaxStackSize() { return maxStack; }

    /**
     * Unlike Bukkit 1.8, numeric ids never match here and punctuation is kept, not stripped.
     */
    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.toUpperCase(Locale.ROOT).replace(' ', '_'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
