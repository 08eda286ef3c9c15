package standin.server;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** The stand-in server's player inventory: 36 storage slots (0-8 the hotbar, slot 0 held) and the armour at 36-39, helmet last. */
public class StandInPlayerInventory extends StandInInventory implements PlayerInventory {

    public StandInPlayerInventory(HumanEntity owner) {
        super(owner, InventoryType.PLAYER, 40, 36, "Inventory");
    }

    @Override
    public ItemStack getHelmet() { return getItem(39); }

    @Override
    public void setHelmet(ItemStack helmet) { setItem(39, helmet); }

    @Override
    public ItemStack getItemInHand() { return getItem(getHeldItemSlot()); }

    @Override
    public int getHeldItemSlot() { return 0; }
}
