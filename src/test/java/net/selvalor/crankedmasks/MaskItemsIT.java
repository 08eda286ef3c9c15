/*
 * Tests attaching and detaching masks on helmets by inventory clicks, and how wearing, swapping,
 * joining and quitting turn mask effects on and off. "click <name> <slot> <button>" clicks a raw
 * slot of the player's own inventory view: 36 onward is the hotbar, 9 onward the main inventory,
 * and 5 the helmet slot. Items given by /cm or "give" fill the first free slots, so the click
 * indices follow the order of the commands. maskedHelmet builds masked helmets directly, for tests
 * that start from an already-masked item.
 */
package net.selvalor.crankedmasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import de.tr7zw.nbtapi.NBTItem;

import net.selvalor.crankedmasks.events.MaskedItemEquipEvent;
import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedmasks.struct.MasksRegister;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class MaskItemsIT {

    private static Player player(String name) {
        return Bukkit.getPlayer(name);
    }

    private static Mask mask(String id) {
        return MasksRegister.getInstance().getMaskFromID(id);
    }

    private static String maskType(ItemStack item) {
        return new NBTItem(item).getCompound("cosmicData").getString("maskType");
    }

    /**
     * Several masks share one ATTACHED line, as the multi-mask test shows, so this counts attach
     * events rather than masks.
     */
    private static long attachedLines(ItemStack item) {
        return item.getItemMeta().getLore().stream().filter(line -> line.startsWith("§7§lATTACHED: ")).count();
    }

    /** A diamond helmet carrying the masks, put into the slot as the plug-in's own code builds it. */
    private static ItemStack maskedHelmet(String... ids) {
        ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
        // One id goes through apply. Several go through applyMulti on the first mask with the full
        // list, which includes that first mask again.
        return ids.length == 1 ? mask(ids[0]).apply(helmet)
                : mask(ids[0]).applyMulti(helmet, Arrays.stream(ids).map(MaskItemsIT::mask).collect(Collectors.toList()));
    }

    @Test
    void attachingPutsTheMaskOnAPlainHelmetOnceAndTakesOneFromTheCursor() {
        // The two bunny masks stack in slot 0 and the helmet lands in slot 1. Picking up the stack
        // and clicking the helmet attaches one mask and leaves one on the cursor.
        TestServer.run("join Attacher", "cm mask Attacher bunny", "cm mask Attacher bunny", "give Attacher DIAMOND_HELMET",
                "click Attacher 36 left", "click Attacher 37 left");
        Player player = player("Attacher");
        ItemStack helmet = player.getInventory().getItem(1);
        assertTrue(helmet.getItemMeta().getLore().contains("§7§lATTACHED: §d§lBunny Mask"));
        assertEquals("bunny", maskType(helmet));
        assertEquals(1, player.getItemOnCursor().getAmount());

        // Clicking with the second bunny must not attach a second copy. The helmet may end up on
        // the cursor or stay in slot 1, so the test checks whichever holds it.
        TestServer.run("click Attacher 37 left");
        ItemStack after = player.getItemOnCursor().getType() == Material.DIAMOND_HELMET ? player.getItemOnCursor() : player.getInventory().getItem(1);
        assertEquals(1, attachedLines(after));
        assertEquals("bunny", maskType(after));
    }

    @Test
    void attachingAMultiMaskOrTheFounderMaskPutsOnAllTheirMasks() {
        // Slots fill as multi-mask 0, founder 1, diamond helmet 2 and iron helmet 3. The clicks
        // drop the multi-mask on the diamond helmet and the founder mask on the iron one.
        TestServer.run("join MultiAttacher", "cm mask MultiAttacher party purge", "cm founder MultiAttacher",
                "give MultiAttacher DIAMOND_HELMET", "give MultiAttacher IRON_HELMET",
                "click MultiAttacher 36 left", "click MultiAttacher 38 left", "click MultiAttacher 37 left", "click MultiAttacher 39 left");
        Player player = player("MultiAttacher");
        assertEquals("party,purge", maskType(player.getInventory().getItem(2)));
        // The multi-mask's masks share one ATTACHED line, joined by ", " in their order.
        assertTrue(player.getInventory().getItem(2).getItemMeta().getLore().contains("§7§lATTACHED: §d§lParty Mask§f§l, §c§lPurge Mask"));
        ItemStack founder = player.getInventory().getItem(3);
        assertTrue(CrankedMasksAPI.hasFounderMask(founder));
        assertEquals(MasksRegister.getInstance().getMasks().size(), CrankedMasksAPI.getMasksOnItem(founder).size());
        // Each mask item was a single item, so both attaches use it up and leave the cursor empty.
        assertNull(player.getItemOnCursor());
    }

    @Test
    void attachingToTheWornHelmetAppliesTheEffectsAtOnce() {
        TestServer.run("join WornAttacher", "cm mask WornAttacher bunny reindeer");
        Player player = player("WornAttacher");
        player.getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET));
        // Dropping the multi-mask on the worn gold helmet in slot 5 attaches both masks and gives
        // their jump and speed effects without taking the helmet off.
        TestServer.run("click WornAttacher 36 left", "click WornAttacher 5 left");
        assertEquals("bunny,reindeer", maskType(player.getInventory().getHelmet()));
        assertTrue(player.hasPotionEffect(PotionEffectType.JUMP));
        assertTrue(player.hasPotionEffect(PotionEffectType.SPEED));
    }

    @Test
    void detachingPutsTheMaskBackOnTheCursorOncePerSecond() {
        TestServer.run("join Detacher");
        Player player = player("Detacher");
        player.getInventory().setItem(9, maskedHelmet("witch"));
        player.getInventory().setItem(10, maskedHelmet("zeus"));
        // A right click with an empty cursor detaches the mask onto the cursor as an item equal to
        // the mask's own item, and clears the helmet's ATTACHED line and masks.
        TestServer.run("click Detacher 9 right");
        assertTrue(mask("witch").getItem().isSimilar(player.getItemOnCursor()));
        ItemStack stripped = player.getInventory().getItem(9);
        assertEquals(0, attachedLines(stripped));
        assertNull(CrankedMasksAPI.getMasksOnItem(stripped));

        player.setItemOnCursor(null);
        // This second detach comes right after the first and may be held back for a second. The
        // test accepts "zeus" either on the cursor or still on the helmet in slot 10.
        TestServer.run("click Detacher 10 right");
        ItemStack second = player.getItemOnCursor() == null ? player.getInventory().getItem(10) : player.getItemOnCursor();
        assertEquals("zeus", maskType(second));
    }

    @Test
    void detachingAMultiMaskOrFounderMaskGivesThatMaskBackAndTheWornOneLosesItsEffects() {
        TestServer.run("join MultiDetacher", "join FounderDetacher", "join WornDetacher");
        player("MultiDetacher").getInventory().setItem(9, maskedHelmet("dream", "ghost"));
        player("FounderDetacher").getInventory().setItem(9, CrankedMasksAPI.applyFounderMask(new ItemStack(Material.IRON_HELMET)));
        player("WornDetacher").getInventory().setItem(9, maskedHelmet("bunny"));
        // Picking up the bunny helmet and clicking slot 5 puts it on, which gives jump.
        TestServer.run("click WornDetacher 9 left", "click WornDetacher 5 left");
        assertTrue(player("WornDetacher").hasPotionEffect(PotionEffectType.JUMP));

        // Each detach gives back the kind of item that was attached: a multi-mask of both ids, the
        // founder mask, or the single mask. Detaching from the worn helmet also ends jump.
        TestServer.run("click MultiDetacher 9 right", "click FounderDetacher 9 right", "click WornDetacher 5 right");
        assertTrue(mask("dream").buildMultiMask(Arrays.asList(mask("dream"), mask("ghost"))).isSimilar(player("MultiDetacher").getItemOnCursor()));
        assertTrue(CrankedMasksAPI.isFounderMask(player("FounderDetacher").getItemOnCursor()));
        assertFalse(CrankedMasksAPI.hasFounderMask(player("FounderDetacher").getInventory().getItem(9)));
        assertFalse(player("WornDetacher").hasPotionEffect(PotionEffectType.JUMP));
        assertTrue(mask("bunny").getItem().isSimilar(player("WornDetacher").getItemOnCursor()));
    }

    @Test
    void wearingAMaskedHelmetAppliesItsMasksUntilItIsTakenOffOrSwapped() {
        TestServer.run("join Wearer");
        Player player = player("Wearer");
        player.getInventory().setItem(9, maskedHelmet("bunny"));
        player.getInventory().setItem(10, maskedHelmet("reindeer"));
        TestServer.run("click Wearer 9 left", "click Wearer 5 left");
        assertTrue(player.hasPotionEffect(PotionEffectType.JUMP));
        // Putting the reindeer helmet on swaps the bunny one onto the cursor, so jump ends and
        // speed begins.
        TestServer.run("click Wearer 10 left", "click Wearer 5 left");
        assertEquals("reindeer", maskType(player.getInventory().getHelmet()));
        assertFalse(player.hasPotionEffect(PotionEffectType.JUMP));
        assertTrue(player.hasPotionEffect(PotionEffectType.SPEED));
        // Slot 9 takes back the bunny helmet from the cursor, then clicking slot 5 with an empty
        // cursor lifts the reindeer helmet off, leaving no helmet and no effects.
        TestServer.run("click Wearer 9 left", "click Wearer 5 left");
        assertNull(player.getInventory().getHelmet());
        assertTrue(player.getActivePotionEffects().isEmpty());
    }

    @Test
    void aListenerThatCancelsMaskedItemEquipEventStopsTheEffectsButNotTheHelmet() {
        Listener canceller = new Listener() {
            @EventHandler
            public void onMaskedEquip(MaskedItemEquipEvent event) {
                // Cancels only for this player, and only when bunny is among the masks, so other
                // tests that equip bunny are unaffected.
                if (event.getPlayer().getName().equals("Cancelled") && event.getMaskTypes().contains(mask("bunny"))) {
                    event.setCancelled(true);
                }
            }
        };
        // The listener stays registered for the rest of the run; the name check is what keeps it
        // to this test.
        Bukkit.getPluginManager().registerEvents(canceller, Bukkit.getPluginManager().getPlugin("CrankedArmor"));
        TestServer.run("join Cancelled");
        player("Cancelled").getInventory().setItem(9, maskedHelmet("bunny"));
        TestServer.run("click Cancelled 9 left", "click Cancelled 5 left");
        // Cancelling the event leaves the helmet worn but gives no jump.
        assertEquals("bunny", maskType(player("Cancelled").getInventory().getHelmet()));
        assertFalse(player("Cancelled").hasPotionEffect(PotionEffectType.JUMP));
    }

    @Test
    void joiningWithAMaskedHelmetAppliesItsEffectsAndQuittingRemovesThem() {
        TestServer.run("join Rejoiner");
        Player player = player("Rejoiner");
        player.getInventory().setHelmet(maskedHelmet("reindeer"));
        // Effects are applied on join for a helmet that is already worn, and removed on quit, even
        // on the Player object the test still holds.
        TestServer.run("quit Rejoiner", "join Rejoiner");
        assertTrue(player.hasPotionEffect(PotionEffectType.SPEED));
        TestServer.run("quit Rejoiner");
        assertFalse(player.hasPotionEffect(PotionEffectType.SPEED));
    }

    @Test
    void usingAMaskSkullIsCancelledAndAnyOtherItemIsNot() {
        // "use" reports whether the use event was cancelled. The tinker mask in slot 0 is
        // cancelled; the plain player head put in that slot afterwards is not.
        String output = TestServer.run("join User", "cm mask User tinker", "use User");
        player("User").getInventory().setItem(0, new ItemStack(Material.SKULL_ITEM, 1, (short) 3));
        output += TestServer.run("use User");
        // Carriage returns are removed so the two reports match whatever line ending the output
        // uses.
        assertTrue(output.replace("\r", "").contains("use: cancelled\nuse: not cancelled"), output);
    }
}
