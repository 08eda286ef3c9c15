/*
 * Exercises CrankedMasksAPI and MasksRegister directly against the plug-in instance the server
 * enabled. It checks how the API tells mask items (single masks or multi-masks) from helmets that
 * carry attached masks, and how founder masks are applied and removed. It also checks how masks
 * registered at runtime act in fights and then leave the register. The fields read the register
 * and the "party" and "purge" masks from CrankedMasks.getInstance() when each test instance is
 * built, so the plug-in must already be enabled by then.
 */
package net.selvalor.crankedmasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import de.tr7zw.nbtapi.NBTItem;

import net.selvalor.crankedmasks.masks.cadia.MidasMask;
import net.selvalor.crankedmasks.masks.cadia.ZoidMask;
import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedmasks.struct.MasksRegister;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

/** Calls the API as a plug-in that depends on CrankedMasks would, on the plug-in the server loaded. */
class ApiIT {
    private final MasksRegister register = CrankedMasks.getInstance().getMasksRegister();
    private final Mask party = register.getMaskFromID("party");
    private final Mask purge = register.getMaskFromID("purge");

    @Test
    void itemQueriesTellMaskItemsFromMaskedHelmets() {
        // The receiver is party but the list puts purge first; the assertion on getMaskFromItem
        // expects the list's order back, not the receiver first.
        ItemStack multi = party.buildMultiMask(Arrays.asList(purge, party));
        ItemStack helmet = party.apply(new ItemStack(Material.CHAINMAIL_HELMET));
        ItemStack plainHelmet = new ItemStack(Material.CHAINMAIL_HELMET);

        assertTrue(CrankedMasksAPI.isMask(multi));
        assertFalse(CrankedMasksAPI.isMask(helmet));
        // A player-head skull has the same material as a mask item but lacks the mask data, so
        // isMask has to look past the material.
        assertFalse(CrankedMasksAPI.isMask(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)));
        assertEquals(Arrays.asList(purge, party), CrankedMasksAPI.getMaskFromItem(multi));
        assertNull(CrankedMasksAPI.getMaskFromItem(helmet));

        // The query pairs split the two kinds of item: isMask and getMaskFromItem answer only for
        // mask items, itemHasMaskEquipped and getMasksOnItem only for masked helmets. Each gives
        // false or null for the other kind.
        assertTrue(CrankedMasksAPI.itemHasMaskEquipped(helmet));
        assertFalse(CrankedMasksAPI.itemHasMaskEquipped(plainHelmet));
        assertFalse(CrankedMasksAPI.itemHasMaskEquipped(party.getItem()));
        assertEquals(Arrays.asList(party), CrankedMasksAPI.getMasksOnItem(helmet));
        assertNull(CrankedMasksAPI.getMasksOnItem(plainHelmet));
        assertNull(CrankedMasksAPI.getMasksOnItem(multi));

        TestServer.run("join ApiWearer");
        Player player = Bukkit.getPlayer("ApiWearer");
        assertFalse(CrankedMasksAPI.hasMaskEquipped(player, party));
        player.getInventory().setHelmet(helmet);
        assertTrue(CrankedMasksAPI.hasMaskEquipped(player, party));
        // The id form passes with "PARTY" in capitals, so this lookup ignores case.
        assertTrue(CrankedMasksAPI.hasMaskEquipped(player, "PARTY"));
        assertFalse(CrankedMasksAPI.hasMaskEquipped(player, purge));
        assertFalse(CrankedMasksAPI.hasMaskEquipped(player, "purge"));
    }

    @Test
    void theFounderMaskIsAppliedAndRemovedWithItsFlagAndLore() {
        assertTrue(CrankedMasksAPI.isFounderMask(CrankedMasksAPI.buildFounderMask()));
        assertFalse(CrankedMasksAPI.isFounderMask(party.getItem()));

        ItemStack helmet = CrankedMasksAPI.applyFounderMask(new ItemStack(Material.LEATHER_HELMET));
        assertTrue(CrankedMasksAPI.hasFounderMask(helmet));
        assertTrue(helmet.getItemMeta().getLore().contains("§7§lATTACHED: §4§lFounder Mask"));
        // A founder mask attaches every registered mask, so the attached count equals the
        // register's size.
        assertEquals(register.getMasks().size(), CrankedMasksAPI.getMasksOnItem(helmet).size());

        // remove strips the founder flag, the attached masks and their lore lines from what it
        // returns, but the last assertion shows the helmet passed in still has its founderMask
        // key.
        ItemStack removed = CrankedMasksAPI.remove(helmet);
        assertFalse(CrankedMasksAPI.hasFounderMask(removed));
        assertFalse(CrankedMasksAPI.itemHasMaskEquipped(removed));
        assertTrue(removed.getItemMeta().getLore().isEmpty());
        assertTrue(new NBTItem(helmet).hasKey("founderMask"));
    }

    @Test
    void registeredCadiaMasksWorkInFightsUntilUnregistered() {
        Mask zoid = new ZoidMask();
        Mask midas = new MidasMask();
        // Both Cadia masks are registered only for this test, and the finally block unregisters
        // them even if an assertion fails, so later tests see the usual register.
        register.register(zoid);
        register.register(midas);
        try {
            // getMaskIDFromName maps the display name "Zoid" to an id that resolves to the very
            // instance registered.
            assertSame(zoid, register.getMaskFromID(register.getMaskIDFromName("Zoid")));
            FightIT.wearing("Zoid", "zoid");
            FightIT.wearing("Midas", "midas");
            TestServer.run("join Hero");
            // Zoid lowers a player's hit from 10 to 9.75, but the zombie's 10 stays 10.
            assertEquals(9.75, FightIT.hit("Hero", "Zoid", 10), 1e-9);
            assertEquals(10, FightIT.hit("zombie", "Zoid", 10), 1e-9);

            ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
            Bukkit.getPlayer("Hero").getInventory().setItem(0, sword);
            // Midas adds nothing while the sword in Hero's slot 0 is unnamed; after the sword gets
            // a display name, 10 becomes 10.5.
            assertEquals(10, FightIT.hit("Midas", "Hero", 10), 1e-9);
            ItemMeta meta = sword.getItemMeta();
            meta.setDisplayName("§6Heroic Blade");
            sword.setItemMeta(meta);
            assertEquals(10.5, FightIT.hit("Midas", "Hero", 10), 1e-9);
        } finally {
            register.unregister(zoid);
            register.unregister(midas);
        }
        // Once unregistered, "zoid" no longer resolves, while a mask that was registered all along
        // still maps "Anti Silence" to "antisilence".
        assertNull(register.getMaskFromID("zoid"));
        assertEquals("antisilence", register.getMaskIDFromName("Anti Silence"));
    }
}
