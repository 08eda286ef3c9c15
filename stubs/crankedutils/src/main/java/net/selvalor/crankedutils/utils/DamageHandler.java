package net.selvalor.crankedutils.utils;

import org.bukkit.event.entity.EntityDamageByEntityEvent;

/** Stand-in for CrankedUtils' DamageHandler: changes an event's damage by a percentage; the source names what changed it. */
public class DamageHandler {

    public void increaseDamage(double percent, EntityDamageByEntityEvent event, String source) {
        event.setDamage(event.getDamage() * (1 + percent / 100));
    }

    public void reduceDamage(double percent, EntityDamageByEntityEvent event, String source) {
        event.setDamage(event.getDamage() * (1 - percent / 100));
    }
}
