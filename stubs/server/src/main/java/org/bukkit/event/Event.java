package org.bukkit.event;

/** Stand-in for Bukkit's Event. Each event class declares its handlers through a static getHandlerList(). */
public abstract class Event {
    public abstract HandlerList getHandlers();

    public String getEventName() { return getClass().getSimpleName(); }

    public enum Result { DENY, DEFAULT, ALLOW }
}
