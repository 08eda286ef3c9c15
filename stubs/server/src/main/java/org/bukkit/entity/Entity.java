package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Entity. */
public interface Entity extends CommandSender {
    UUID getUniqueId();

    Location getLocation();
}
