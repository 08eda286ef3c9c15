package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** Stand-in for Bukkit's InventoryEvent: an event about a player's open view. */
public abstract class InventoryEvent extends Event {
    protected final InventoryView transaction;

    protected InventoryEvent(InventoryView transaction) { this.transaction = transaction; }

    /** The view's top inventory. */
    public Inventory getInventory() { return transaction.getTopInventory(); }

    public InventoryView getView() { return transaction; }
}
