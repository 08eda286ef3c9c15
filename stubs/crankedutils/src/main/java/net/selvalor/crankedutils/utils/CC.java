package net.selvalor.crankedutils.utils;

import org.bukkit.ChatColor;

/** Stand-in for CrankedUtils' CC: & colour codes into § codes. */
public class CC {

    public static String translate(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
