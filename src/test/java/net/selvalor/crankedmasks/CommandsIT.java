/*
 * Drives the /cm admin command through TestServer lines and checks both the text it sends and the
 * items it puts in inventories. A line starting "as <name>" runs the command as that player, whose
 * messages show up in the output prefixed "[name]". A bare command line runs from the console. The
 * reload test rewrites data-folder files and restores them in finally, then reloads again, so
 * later tests get the usual messages and masks back.
 */
package net.selvalor.crankedmasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import de.tr7zw.nbtapi.NBTItem;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedmasks.struct.MasksRegister;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandsIT {

    private static ItemStack slot(String player, int slot) {
        return Bukkit.getPlayer(player).getInventory().getItem(slot);
    }

    /**
     * Returns one id, or several ids joined by commas for multi-masks and founder masks.
     */
    private static String maskType(ItemStack item) {
        return new NBTItem(item).getCompound("cosmicData").getString("maskType");
    }

    @Test
    void cmSendsTheHelpToOperatorsOnly() {
        String output = TestServer.run("join CmOp op", "join CmPlayer", "as CmOp cm", "as CmPlayer cm");
        // The operator gets the help lines with colour codes translated, while the player without
        // permission gets only the refusal and no help line.
        assertTrue(output.contains("[CmOp] §d/cm founder <player>"), output);
        assertTrue(output.contains("[CmPlayer] §cYou don't have permission to execute this command!"), output);
        assertFalse(output.contains("[CmPlayer] §d/cm"), output);
    }

    @Test
    void cmMaskGivesThatMaskAndRejectsUnknownOrMissingIds() {
        // The three commands give a known id, an unknown id and no id; only the first may add an
        // item, so slot 1 must stay empty.
        String output = TestServer.run("join MaskTarget", "cm mask MaskTarget party", "cm mask MaskTarget nosuch", "cm mask MaskTarget");
        ItemStack item = slot("MaskTarget", 0);
        assertEquals("§d§lParty Mask", item.getItemMeta().getDisplayName());
        // containsAll is used instead of equals, so other lore lines on the item don't matter.
        assertTrue(item.getItemMeta().getLore().containsAll(Arrays.asList("§7§oThere is always time for", "§8 ● §d-5% Incoming Damage")));
        assertEquals("mask", new NBTItem(item).getString("cosmicType"));
        assertEquals("party", maskType(item));
        assertNull(slot("MaskTarget", 1));
        assertTrue(output.contains("§cThat mask does not exist."), output);
        assertTrue(output.contains("§cUsage: /cm mask <player> <mask(s)>"), output);
    }

    @Test
    void cmMaskWithSeveralIdsGivesOneMultiMaskOfTheDistinctIds() {
        // The repeated "purge" is dropped and first-seen order kept: "purge party purge" becomes
        // "purge,party", and the display name lists the masks in that same order inside one item.
        TestServer.run("join MultiTarget", "cm mask MultiTarget purge party purge");
        ItemStack item = slot("MultiTarget", 0);
        assertEquals("purge,party", maskType(item));
        assertEquals("§f§lMulti-Mask (§c§lPurge Mask§f§l, §d§lParty Mask§f§l)", item.getItemMeta().getDisplayName());
        assertNull(slot("MultiTarget", 1));
    }

    @Test
    void cmFounderGivesTheFounderMaskOfEveryRegisteredMask() {
        TestServer.run("join FounderTarget", "cm founder FounderTarget");
        ItemStack item = slot("FounderTarget", 0);
        NBTItem nbt = new NBTItem(item);
        assertTrue(nbt.hasKey("founderMask"));
        // Both sides are sorted, so the order of the ids on the founder item doesn't have to
        // follow the register's order.
        String ids = MasksRegister.getInstance().getMasks().stream().map(Mask::getID).sorted().collect(Collectors.joining(","));
        assertEquals(ids, Arrays.stream(maskType(item).split(",")).sorted().collect(Collectors.joining(",")));
        for (Mask mask : MasksRegister.getInstance().getMasks()) {
            // Each display name appears in the founder lore with its bold codes stripped:
            // "§d§lParty Mask" gives "§f ● §dParty Mask Abilities".
            assertTrue(item.getItemMeta().getLore().contains("§f ● " + mask.getDisplayName().replace("§l", "") + " Abilities"), mask.getID());
        }
    }

    @Test
    void cmReloadSendsTheEditedMessagesAndGivesTheEditedMask() throws IOException {
        Path party = new File(TestServer.DATA, "masks/party.yml").toPath();
        Path messages = new File(TestServer.DATA, "messages.yml").toPath();
        String partyBefore = new String(Files.readAllBytes(party), StandardCharsets.UTF_8);
        String messagesBefore = new String(Files.readAllBytes(messages), StandardCharsets.UTF_8);
        try {
            // The new name in party.yml shows that reload rereads the mask files. messages.yml is
            // cut down to one key, so reload must keep the other messages and write them back.
            Files.write(party, partyBefore.replace("'&d&lParty Mask'", "'&5Party Time'").getBytes(StandardCharsets.UTF_8));
            Files.write(messages, "admin-reloaded: '&eDone after %took% ms'\n".getBytes(StandardCharsets.UTF_8));
            // The order matters. The player's reload sends both messages to Reloader, then "cm
            // mask" gives the reloaded party mask, and the console's "cm reload" is refused.
            String output = TestServer.run("join Reloader op", "as Reloader cm reload", "cm mask Reloader party", "cm reload");
            assertTrue(output.contains("[Reloader] §7Reloading CrankedMasks..."), output);
            // (?s) lets .* run across lines; %took% is replaced by a whole number of milliseconds.
            assertTrue(output.matches("(?s).*\\[Reloader] §eDone after \\d+ ms.*"), output);
            assertEquals("§5Party Time", slot("Reloader", 0).getItemMeta().getDisplayName());
            assertTrue(output.contains("§cCommand can't be executed through the console!"), output);
            String written = new String(Files.readAllBytes(messages), StandardCharsets.UTF_8);
            // invalid-mask was absent from the cut-down file, so reload wrote it back with its
            // default.
            assertTrue(written.contains("invalid-mask: '&cThat mask does not exist.'"), written);
        } finally {
            Files.write(party, partyBefore.getBytes(StandardCharsets.UTF_8));
            Files.write(messages, messagesBefore.getBytes(StandardCharsets.UTF_8));
            // Reloading after the files are restored puts the default messages and masks back in
            // memory.
            TestServer.run("as Reloader cm reload");
        }
    }

    @Test
    void tabCompletesMaskIdsAfterThePlayerAndOnlinePlayersBefore() {
        // The trailing space asks for the next argument. After a player name it offers mask ids;
        // at the player position it offers online players. Indices 1 and 2 are read as the two
        // completion replies.
        String[] lines = TestServer.run("join Tabber", "tab Tabber cm mask Tabber ", "tab Tabber cm mask ").split("\\R");
        String ids = MasksRegister.getInstance().getMasks().stream().map(Mask::getID).sorted().collect(Collectors.joining(", "));
        String players = Bukkit.getOnlinePlayers().stream().map(Player::getName).sorted().collect(Collectors.joining(", "));
        // Completions are expected sorted and joined by ", " after "completions: ".
        assertEquals("completions: " + ids, lines[1]);
        assertEquals("completions: " + players, lines[2]);
    }
}
