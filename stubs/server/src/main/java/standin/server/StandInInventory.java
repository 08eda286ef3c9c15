/*
 * Keeps slots in one array that may be longer than getSize reports; addItem fills only the first
 * getSize slots, working on a copy of each stack, topping up similar stacks first and then empty
 * slots, and returns what is left keyed by argument index.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/** The stand-in server's inventory: a row of slots; addItem fills like stacks first, then empty slots. */
public class StandInInventory implements Inventory {
    private final InventoryHolder holder;
    private final InventoryType type;
    private final String title;
    private final int storageSize;
    protected final ItemStack[] items;
    private final List<HumanEntity> viewers = new ArrayList<>();

    public StandInInventory(InventoryHolder holder, InventoryType type, int size, String title) {
        this(holder, type, size, size, title);
    }

    protected StandInInventory(InventoryHolder holder, InventoryType type, int size, int storageSize, String title) {
        this.holder = holder;
        this.type = type;
        this.items = new ItemStack[size];
        this.storageSize = storageSize;
        this.title = title;
    }

    @Override
    public int getSize() { return storageSize; }

    @Override
    public String getTitle() { return title; }

    @Override
    public InventoryType getType() { return type; }

    @Override
    public InventoryHolder getHolder() { return holder; }

    @Override
    public List<HumanEntity> getViewers() { return viewers; }

    @Override
    public ItemStack getItem(int index) { return items[index]; }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType() == Material.AIR ? null : item;
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            ItemStack stack = stacks[i].clone();
            for (int pass = 0; pass < 2 && stack.getAmount() > 0; pass++) {
                for (int slot = 0; slot < storageSize && stack.getAmount() > 0; slot++) {
                    ItemStack there = items[slot];
                    if (pass == 0 && stack.isSimilar(there)) {
                        int moved = Math.min(stack.getAmount(), stack.getMaxStackSize() - there.getAmount());
                        there.setAmount(there.getAmount() + Math.max(moved, 0));
                        stack.setAmount(stack.getAmount() - Math.max(moved, 0));
                    } else if (pass == 1 && there == null) {
                        ItemStack placed = stack.clone();
                        placed.setAmount(Math.min(stack.getAmount(), stack.getMaxStackSize()));
                        items[slot] = placed;
                        stack.setAmount(stack.getAmount() - placed.getAmount());
                    }
                }
            }
            if (stack.getAmount() > 0) {
                leftover.put(i, stack);
            }
        }
        return leftover;
    }

    @Override
    public void remove(ItemStack item) {
        for (int slot = 0; slot < items.length; slot++) {
            if (item.equals(items[slot])) {
                items[slot] = null;
            }
        }
    }

    @Override
    public void clear() {
        Arrays.fill(items, null);
    }

    @Override
    public ItemStack[] getContents() { return items.clone(); }
}
