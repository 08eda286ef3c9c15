/*
 * Checks the menu that /mask and its aliases open: 54 slots titled "Cranked Masks", a border of
 * glass panes with data value 7, a book at slot 4, a bed at slot 49, and one skull per registered
 * mask inside. Clicks in the menu may only give an operator a copy of the clicked mask. The menu
 * and any player's inventory must stay unchanged, and the bed closes the menu.
 */
package net.selvalor.crankedmasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.selvalor.crankedmasks.struct.MasksRegister;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MenuIT {

    @Test
    void maskOpensTheMenuOfBorderBookBedAndEveryMask() {
        // The "/maskss" alias passes even with a leading slash.
        for (String alias : new String[]{"mask", "masks", "/maskss"}) {
            TestServer.run("join Viewer", "as Viewer " + alias);
            Inventory menu = Bukkit.getPlayer("Viewer").getOpenInventory().getTopInventory();
            assertEquals("Cranked Masks", menu.getTitle());
            assertEquals(54, menu.getSize());
            List<Material> inner = new ArrayList<>();
            for (int slot = 0; slot < 54; slot++) {
                ItemStack item = menu.getItem(slot);
                // The border is the top and bottom rows plus the first and last columns; slots 4
                // and 49 lie on it but hold the book and the bed.
                boolean border = slot < 9 || slot >= 45 || slot % 9 == 0 || slot % 9 == 8;
                if (slot == 4 || slot == 49) {
                    assertEquals(slot == 4 ? Material.BOOK : Material.BED, item.getType());
                } else if (border) {
                    assertEquals(Material.STAINED_GLASS_PANE, item.getType());
                    assertEquals(7, item.getDurability());
                } else if (item != null) {
                    inner.add(item.getType());
                }
            }
            // Empty inner slots are skipped, so the number of filled inner slots must equal the
            // number of registered masks.
            assertEquals(MasksRegister.getInstance().getMasks().size(), inner.size());
            assertTrue(inner.stream().allMatch(Material.SKULL_ITEM::equals));
            TestServer.run("quit Viewer");
        }
        // Run from the console, the command prints nothing.
        assertEquals("", TestServer.run("mask"));
    }

    @Test
    void clickingAMaskGivesOperatorsACopyAndNothingLeavesTheMenu() {
        TestServer.run("join MenuOp op", "join MenuPlayer", "as MenuOp mask", "as MenuPlayer mask");
        // Slot 10 is the first inner slot; its item is cloned now so the menu can be compared
        // after the clicks.
        ItemStack shown = Bukkit.getPlayer("MenuPlayer").getOpenInventory().getTopInventory().getItem(10).clone();
        // Only MenuOp's left click may give an item. MenuPlayer's left, shift-left and right
        // clicks and the border click must change nothing.
        TestServer.run("click MenuOp 10 left", "click MenuPlayer 10 left", "click MenuPlayer 10 shift_left",
                "click MenuPlayer 0 left", "click MenuPlayer 10 right");
        Player op = Bukkit.getPlayer("MenuOp");
        Player player = Bukkit.getPlayer("MenuPlayer");
        // The operator gets the mask's own item in slot 0, not the menu's display item, and
        // nothing is left on the cursor.
        assertTrue(CrankedMasksAPI.getMaskFromItem(shown).get(0).getItem().isSimilar(op.getInventory().getItem(0)));
        assertNull(op.getItemOnCursor());
        assertNull(player.getItemOnCursor());
        assertTrue(shown.isSimilar(player.getOpenInventory().getTopInventory().getItem(10)));
        assertEquals(Material.STAINED_GLASS_PANE, player.getOpenInventory().getTopInventory().getItem(0).getType());
        for (ItemStack item : player.getInventory().getContents()) {
            assertNull(item);
        }
        // Clicking the bed at slot 49 closes the menu, so the open view falls back to the player's
        // own crafting view.
        TestServer.run("click MenuPlayer 49 left");
        assertEquals(InventoryType.CRAFTING, player.getOpenInventory().getType());
    }
}
