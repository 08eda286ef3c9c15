package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;

/** Stand-in for Bukkit's Player. */
public interface Player extends HumanEntity {
    void updateInventory();

    void playSound(Location location, Sound sound, float volume, float pitch);

    boolean performCommand(String command);
}
