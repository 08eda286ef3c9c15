package org.bukkit.event.inventory;

import org.bukkit.event.HandlerList;
import org.bukkit.inventory.InventoryView;

/** Stand-in for Bukkit's InventoryOpenEvent. */
public class InventoryOpenEvent extends InventoryEvent {
    private static final HandlerList handlers = new HandlerList();

    /**
     * Unlike Bukkit's, this open event cannot be cancelled.
     */
    public InventoryOpenEvent(InventoryView transaction) { super(transaction); }

    @Override
    public HandlerList getHandlers() { return handlers; }

    public static HandlerList getHandlerList() { return handlers; }
}
