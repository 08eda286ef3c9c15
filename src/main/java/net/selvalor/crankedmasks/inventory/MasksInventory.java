/*
 * Builds a six-row chest menu that lists every mask from the plugin's register, framed by gray
 * panes, with a close button and an information book. Clicks are cancelled by default so items
 * cannot be taken out. Clicking a mask gives that mask's item only to players holding the
 * cranked.admin permission, and the exit item closes the menu. The mask collection is read when
 * the object is created: field initializers run before the constructor body, so the loop already
 * sees it filled.
 */
package net.selvalor.crankedmasks.inventory;

import dev.triumphteam.gui.guis.Gui;
import dev.triumphteam.gui.guis.GuiItem;

import java.util.Collection;

import net.selvalor.crankedmasks.CrankedMasks;
import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.items.ItemBuilder;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MasksInventory {

    private final Gui masksInventory;

    public Gui getUI() {
        return this.masksInventory;
    }

    public MasksInventory() {
        // Six rows of nine slots. updateItem takes a 1-based row and then a column, so (6,5) is
        // the bottom-centre slot and (1,5) the top-centre, both replacing border panes.
        this.masksInventory = new Gui(6, "Cranked Masks");
        this.masksInventory.setDefaultClickAction(event -> event.setCancelled(true));

        // The border is filled first, so addItem in the loop only finds the 28 inner slots free
        // for masks.
        this.masksInventory.getFiller().fillBorder(new GuiItem(createFillerItem()));
        this.masksInventory.updateItem(6, 5, new GuiItem(createExitItem(), event -> event.getWhoClicked().closeInventory()));
        this.masksInventory.updateItem(1, 5, new GuiItem(createInformationItem()));

        for (Mask mask : masks) {
            this.masksInventory.addItem(
                    new GuiItem(mask.getItem(),
                            event -> {
                                // Only holders of cranked.admin receive the mask's item into their
                                // own inventory; other players' clicks do nothing further.
                                if(event.getWhoClicked().hasPermission("cranked.admin")) {
                                    event.getWhoClicked().getInventory().addItem(mask.getItem());
                                }
                            }));
        }

    }

    Collection<Mask> masks = CrankedMasks.getInstance().getMasksRegister().getMasks();

    /**
     *
     *
     *
     *
     * ITEMS
     *
     *
     *
     * */

    private ItemStack createExitItem() {
        ItemStack item = new ItemStack(Material.BED);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(CC.translate("&cExit Masks menu"));
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createInformationItem() {
        return new ItemBuilder(Material.BOOK, "&a&lCranked Masks", new String[]{
                "&7Masks are items which can be",
                "&7equipped to your helmet to",
                "&7give it special effects and a",
                "&7cool visual override.",
                "",
                "&7Each mask has it's own abilities",
                "&7and can stack with other masks in",
                "&7multi-masks. Which are simply",
                "&7multiple masks inside one item"
        }).colorize().build();
    }

    private ItemStack createFillerItem() {
        // The damage value carries the gray dye's data, so the pane shows as gray stained glass.
        ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) DyeColor.GRAY.getData());
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(CC.translate("&cCranked&fPvP"));
        item.setItemMeta(meta);
        return item;
    }

}
