package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender. An operator holds every permission, as on a server with no permission plug-in. */
public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean isOp();

    boolean hasPermission(String name);
}
