package org.bukkit;

/** Stand-in for Bukkit 1.8's Sound: a few of its names. */
public enum Sound {
    CHEST_OPEN, CHEST_CLOSE, CLICK, LEVEL_UP, NOTE_PLING
}
