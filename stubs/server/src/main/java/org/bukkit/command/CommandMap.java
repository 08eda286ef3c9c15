package org.bukkit.command;

import java.util.List;

/** Stand-in for Bukkit's CommandMap. */
public interface CommandMap {
    boolean register(String label, String fallbackPrefix, Command command);

    boolean register(String fallbackPrefix, Command command);

    boolean dispatch(CommandSender sender, String commandLine);

    Command getCommand(String name);

    List<String> tabComplete(CommandSender sender, String cmdLine);
}
