/*
 * Custom cancellable Bukkit event fired when a helmet or skull carrying masks is put on, before
 * those masks' equip hooks run. It carries the player, the masks read from the item and the armor
 * equip event that caused it. Cancelling it only skips the equip hooks in the listener that fires
 * it and does not undo the armor change.
 */
package net.selvalor.crankedmasks.events;

import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.events.ArmorEquipEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MaskedItemEquipEvent extends Event implements Cancellable {

    private final Player player;

    private final List<Mask> maskTypes;

    private final ArmorEquipEvent armorEquipEvent;

    private boolean cancelled;

    /**
     * Static, because Bukkit finds an event's handler list through the static getHandlerList as
     * well as through getHandlers.
     */
    private static final HandlerList handlers = new HandlerList();

    public MaskedItemEquipEvent(Player player, List<Mask> types, ArmorEquipEvent event) {
        this.player = player;
        this.maskTypes = types;
        this.armorEquipEvent = event;
        this.cancelled = false;
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    public Player getPlayer() {
        return player;
    }

    public List<Mask> getMaskTypes() {
        return maskTypes;
    }

    public ArmorEquipEvent getArmorEquipEvent() {
        return armorEquipEvent;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
