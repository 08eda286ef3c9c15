package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's BukkitScheduler: tasks that run on the server's main thread after some ticks. */
public interface BukkitScheduler {
    BukkitTask runTask(Plugin plugin, Runnable task);

    BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);
}
