package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's InventoryClickEvent: a click on one raw slot of a player's open view. */
public class InventoryClickEvent extends InventoryEvent implements Cancellable {
    private static final HandlerList handlers = new HandlerList();

    private final InventoryType.SlotType slotType;
    private final int rawSlot;
    private final int whichSlot;
    private final ClickType click;
    private final InventoryAction action;
    private Result result = Result.DEFAULT;

    public InventoryClickEvent(InventoryView view, InventoryType.SlotType type, int slot, ClickType click, InventoryAction action) {
        super(view);
        this.slotType = type;
        this.rawSlot = slot;
        this.whichSlot = view.convertSlot(slot);
        this.click = click;
        this.action = action;
    }

    public HumanEntity getWhoClicked() { return transaction.getPlayer(); }

    public Inventory getClickedInventory() {
        // A click outside the window has a negative raw slot, so this gives the top inventory,
        // where Bukkit gives null.
        return rawSlot < transaction.getTopInventory().getSize() ? transaction.getTopInventory() : transaction.getBottomInventory();
    }

    public InventoryType.SlotType getSlotType() { return slotType; }

    public int getSlot() { return whichSlot; }

    public int getRawSlot() { return rawSlot; }

    public ClickType getClick() { return click; }

    public InventoryAction getAction() { return action; }

    public ItemStack getCurrentItem() { return transaction.getItem(rawSlot); }

    public void setCurrentItem(ItemStack stack) { transaction.setItem(rawSlot, stack); }

    public ItemStack getCursor() { return transaction.getCursor(); }

    @Deprecated
    public void setCursor(ItemStack stack) { transaction.setCursor(stack); }

    public Result getResult() { return result; }

    public void setResult(Result newResult) { this.result = newResult; }

    @Override
    public boolean isCancelled() { return result == Result.DENY; }

    @Override
    public void setCancelled(boolean toCancel) { result = toCancel ? Result.DENY : Result.ALLOW; }

    @Override
    public HandlerList getHandlers() { return handlers; }

    public static HandlerList getHandlerList() { return handlers; }
}
