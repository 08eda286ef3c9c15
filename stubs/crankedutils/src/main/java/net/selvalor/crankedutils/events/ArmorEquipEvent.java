package net.selvalor.crankedutils.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/** Stand-in for CrankedUtils' ArmorEquipEvent: a player's armour piece changed from one item to another (either may be null). */
public class ArmorEquipEvent extends Event {
    private static final HandlerList handlers = new HandlerList();

    private final Player player;
    private final ItemStack oldArmorPiece;
    private final ItemStack newArmorPiece;

    public ArmorEquipEvent(Player player, ItemStack oldArmorPiece, ItemStack newArmorPiece) {
        this.player = player;
        this.oldArmorPiece = oldArmorPiece;
        this.newArmorPiece = newArmorPiece;
    }

    public Player getPlayer() { return player; }

    public ItemStack getOldArmorPiece() { return oldArmorPiece; }

    public ItemStack getNewArmorPiece() { return newArmorPiece; }

    @Override
    public HandlerList getHandlers() { return handlers; }

    public static HandlerList getHandlerList() { return handlers; }
}
