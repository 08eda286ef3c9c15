/*
 * Integration checks against the shared TestServer: one inspects the startup output, mask registry
 * and data folder, and the other runs a console command and reads its help.
 */
package net.selvalor.crankedmasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class StartIT {

    @Test
    void enablesWithItsSixteenMasksAndTheirFiles() {
        // Passing the log as the message makes a failure print everything the server wrote at
        // startup.
        assertTrue(TestServer.STARTED.contains("Enabling CrankedMasks"), TestServer.STARTED);
        assertFalse(TestServer.STARTED.contains("SEVERE"), TestServer.STARTED);
        assertTrue(Bukkit.getPluginManager().getPlugin("CrankedMasks").isEnabled());

        CrankedMasks plugin = CrankedMasks.getInstance();
        assertEquals(16, plugin.getMasksRegister().getMasks().size());
        // Both strings are sorted and comma-joined, so they match only when every mask ID has its
        // .yml file in masks/ and no other file is there.
        String ids = plugin.getMasksRegister().getMasks().stream().map(mask -> mask.getID() + ".yml").sorted().collect(Collectors.joining(","));
        String files = Arrays.stream(new File(TestServer.DATA, "masks").list()).sorted().collect(Collectors.joining(","));
        assertEquals(ids, files);
        assertTrue(new File(TestServer.DATA, "messages.yml").isFile());
    }

    @Test
    void consoleCmPrintsTheAdminHelp() {
        String output = TestServer.run("cm");
        assertTrue(output.contains("/cm mask <player> <mask(s)>"), output);
        assertTrue(output.contains("/cm founder <player>"), output);
        assertTrue(output.contains("/cm reload"), output);
    }
}
