/*
 * Edits two mask files in the data folder, reloads, and checks the items /cm mask then gives; both
 * files are restored and reloaded in finally. vampire.yml is replaced by one holding only
 * displayName, texture and perks, so reload has to supply the missing lore and save it. coyote.yml
 * gets a number as its first lore entry, which must be reported while the lore keeps its default
 * first line.
 */
package net.selvalor.crankedmasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import de.tr7zw.nbtapi.NBTItem;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MaskFilesIT {

    @Test
    void theFilesSetWhatTheItemsShowKeepDefaultsForBadListsAndGetMissingKeysBack() throws IOException {
        Path vampire = new File(TestServer.DATA, "masks/vampire.yml").toPath();
        Path coyote = new File(TestServer.DATA, "masks/coyote.yml").toPath();
        byte[] vampireBefore = Files.readAllBytes(vampire);
        byte[] coyoteBefore = Files.readAllBytes(coyote);
        try {
            Files.write(vampire, "mask:\n  displayName: '&cNight Walker'\n  texture: abc\n  perks: ['&cBites']\n".getBytes(StandardCharsets.UTF_8));
            Files.write(coyote, new String(coyoteBefore, StandardCharsets.UTF_8).replace("  lore:\n", "  lore:\n  - 5\n").getBytes(StandardCharsets.UTF_8));
            String output = TestServer.run("join FileReader op", "as FileReader cm reload", "cm mask FileReader vampire", "cm mask FileReader coyote");

            ItemStack vampireItem = Bukkit.getPlayer("FileReader").getInventory().getItem(0);
            assertEquals("§cNight Walker", vampireItem.getItemMeta().getDisplayName());
            // The texture string is stored as given under the skull's SkullOwner compound.
            assertEquals("abc", new NBTItem(vampireItem).getCompound("SkullOwner").getString("Texture"));
            List<String> lore = vampireItem.getItemMeta().getLore();
            // The item shows both the perk from the file and the default lore that reload filled
            // in.
            assertTrue(lore.contains("§cBites") && lore.contains("§7§oI have never met a vampire"), lore.toString());
            String written = new String(Files.readAllBytes(vampire), StandardCharsets.UTF_8);
            // The missing lore key was saved back to the file as a YAML list.
            assertTrue(written.contains("lore:\n  - '&7&oI have never met a vampire'"), written);

            // The bad value is logged with the file's path and the key path "mask.lore".
            assertTrue(output.contains("Invalid config value for masks/coyote.yml at mask.lore"), output);
            List<String> coyoteLore = Bukkit.getPlayer("FileReader").getInventory().getItem(1).getItemMeta().getLore();
            assertEquals("§7§oThe coyote hunts its prey in", coyoteLore.get(0));
        } finally {
            Files.write(vampire, vampireBefore);
            Files.write(coyote, coyoteBefore);
            TestServer.run("as FileReader cm reload");
        }
    }
}
