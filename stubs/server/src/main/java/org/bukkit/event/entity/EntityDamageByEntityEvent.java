package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/** Stand-in for Bukkit's EntityDamageByEntityEvent: one entity hits another for an amount of damage. */
public class EntityDamageByEntityEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();

    private final Entity damager;
    private final Entity entity;
    private double damage;
    private boolean cancelled;

    public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage) {
        this.damager = damager;
        this.entity = entity;
        this.damage = damage;
    }

    public Entity getDamager() { return damager; }

    public Entity getEntity() { return entity; }

    public double getDamage() { return damage; }

    public void setDamage(double damage) { this.damage = damage; }

    /** No armour or enchantments are modelled, so the final damage is the damage. */
    public double getFinalDamage() { return damage; }

    @Override
    public boolean isCancelled() { return cancelled; }

    @Override
    public void setCancelled(boolean cancel) { this.cancelled = cancel; }

    @Override
    public HandlerList getHandlers() { return handlers; }

    public static HandlerList getHandlerList() { return handlers; }
}
