package org.bukkit.event.inventory;

/** Stand-in for Bukkit's ClickType: the clicks the stand-in server's players make. */
public enum ClickType {
    LEFT, RIGHT, SHIFT_LEFT
}
