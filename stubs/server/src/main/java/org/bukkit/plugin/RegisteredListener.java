package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

/** Stand-in for Bukkit's RegisteredListener: one @EventHandler method of a plug-in's listener. */
public class RegisteredListener {
    private final Listener listener;
    private final Method method;
    private final Class<?> eventClass;
    private final EventPriority priority;
    private final Plugin plugin;
    private final boolean ignoreCancelled;

    public RegisteredListener(Listener listener, Method method, EventPriority priority, Plugin plugin, boolean ignoreCancelled) {
        this.listener = listener;
        this.method = method;
        this.eventClass = method.getParameterTypes()[0];
        this.priority = priority;
        this.plugin = plugin;
        this.ignoreCancelled = ignoreCancelled;
        method.setAccessible(true);
    }

    public Plugin getPlugin() { return plugin; }

    public EventPriority getPriority() { return priority; }

    /** Calls the handler when the event is of its type; what it throws is logged, as Bukkit does. */
    public void callEvent(Event event) {
        if (!eventClass.isInstance(event) || ignoreCancelled && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
            return;
        }
        try {
            method.invoke(listener, event);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            // Bukkit logs this to the server's logger with the plug-in's full name and version,
            // while this stub uses the plug-in's own logger and bare name.
            plugin.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to " + plugin.getName(), cause);
        }
    }
}
