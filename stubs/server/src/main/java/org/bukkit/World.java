package org.bukkit;

/** Stand-in for Bukkit's World: the one world of the stand-in server. */
public interface World {
    String getName();
}
