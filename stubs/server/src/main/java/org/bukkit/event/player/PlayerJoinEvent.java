package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/** Stand-in for Bukkit's PlayerJoinEvent. */
public class PlayerJoinEvent extends Event {
    private static final HandlerList handlers = new HandlerList();

    private final Player player;

    /**
     * No join message is kept, unlike Bukkit's event.
     */
    public PlayerJoinEvent(Player player) { this.player = player; }

    public Player getPlayer() { return player; }

    @Override
    public HandlerList getHandlers() { return handlers; }

    public static HandlerList getHandlerList() { return handlers; }
}
