package standin.server;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player of the stand-in server, driven by console lines in place of a game client. What is sent
 * to the player prints as "[name] text". With no menu open, the open view is the player's own.
 */
public class StandInPlayer extends StandInEntity implements Player {
    private final StandInServer server;
    private final StandInPlayerInventory inventory = new StandInPlayerInventory(this);
    private final InventoryView ownView = new InventoryView(new StandInInventory(this, InventoryType.CRAFTING, 5, "Crafting"), this);
    private InventoryView openView;
    private ItemStack cursor;
    private boolean op;

    public StandInPlayer(StandInServer server, String name) {
        super(name);
        this.server = server;
    }

    @Override
    public void sendMessage(String message) { server.print("[" + getName() + "] " + message); }

    @Override
    public boolean isOp() { return op; }

    public void setOp(boolean op) { this.op = op; }

    @Override
    public PlayerInventory getInventory() { return inventory; }

    @Override
    public InventoryView getOpenInventory() { return openView == null ? ownView : openView; }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        openView = new InventoryView(inventory, this);
        inventory.getViewers().add(this);
        return openView;
    }

    /** Closes the open menu; an item on the cursor goes back into the inventory, as in the game. */
    @Override
    public void closeInventory() {
        if (openView != null) {
            openView.getTopInventory().getViewers().remove(this);
            openView = null;
        }
        if (cursor != null) {
            inventory.addItem(cursor);
            cursor = null;
        }
    }

    @Override
    public ItemStack getItemInHand() { return inventory.getItemInHand(); }

    @Override
    public ItemStack getItemOnCursor() { return cursor; }

    @Override
    public void setItemOnCursor(ItemStack item) { this.cursor = item; }

    @Override
    public boolean isSleeping() { return false; }

    @Override
    public void updateInventory() {}

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {}

    @Override
    public boolean performCommand(String command) { return server.dispatchCommand(this, command); }
}
