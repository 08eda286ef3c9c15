package net.selvalor.crankedarmor;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the maker's CrankedArmor plug-in: here it only provides CrankedArmorAPI. */
public class CrankedArmor extends JavaPlugin {
}
