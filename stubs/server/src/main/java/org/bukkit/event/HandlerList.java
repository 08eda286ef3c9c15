package org.bukkit.event;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredListener;

/** Stand-in for Bukkit's HandlerList: the listeners of one event class, in priority order. */
public class HandlerList {
    private static final List<HandlerList> ALL = new ArrayList<>();

    private final List<RegisteredListener> listeners = new ArrayList<>();

    public HandlerList() {
        synchronized (ALL) {
            ALL.add(this);
        }
    }

    public synchronized void register(RegisteredListener listener) {
        // Duplicates are kept here, while Bukkit throws IllegalStateException when the same
        // listener is registered twice.
        listeners.add(listener);
        listeners.sort(Comparator.comparing(RegisteredListener::getPriority));
    }

    public synchronized void unregister(Plugin plugin) {
        listeners.removeIf(listener -> listener.getPlugin() == plugin);
    }

    public synchronized RegisteredListener[] getRegisteredListeners() {
        return listeners.toArray(new RegisteredListener[0]);
    }

    public static void unregisterAll(Plugin plugin) {
        synchronized (ALL) {
            ALL.forEach(list -> list.unregister(plugin));
        }
    }
}
