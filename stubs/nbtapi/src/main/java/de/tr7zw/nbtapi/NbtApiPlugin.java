package de.tr7zw.nbtapi;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the NBT-API plug-in, which Maven Central does not serve: it only provides NBTItem and NBTCompound. */
public class NbtApiPlugin extends JavaPlugin {
}
