package org.bukkit;

/** Stand-in for Bukkit's DyeColor, with the 1.8 wool data values. */
public enum DyeColor {
    WHITE(0), ORANGE(1), MAGENTA(2), LIGHT_BLUE(3), YELLOW(4), LIME(5), PINK(6), GRAY(7), SILVER(8), CYAN(9),
    PURPLE(10), BLUE(11), BROWN(12), GREEN(13), RED(14), BLACK(15);

    private final byte data;

    DyeColor(int data) { this.data = (byte) data; }

    @Deprecated
    public byte getData() { return data; }
}
