/*
 * Holds every known mask in a map keyed by its ID and registers each one as a Bukkit event
 * listener for the plugin. initialize creates one instance of each concrete mask. reload empties
 * the map and runs initialize again, so new instances replace the old entries. The most recently
 * constructed register is reachable through the static getInstance.
 */
package net.selvalor.crankedmasks.struct;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import net.selvalor.crankedmasks.CrankedMasks;
import net.selvalor.crankedmasks.masks.AntiSilenceMask;
import net.selvalor.crankedmasks.masks.BossMask;
import net.selvalor.crankedmasks.masks.BunnyMask;
import net.selvalor.crankedmasks.masks.CoyoteMask;
import net.selvalor.crankedmasks.masks.DreamMask;
import net.selvalor.crankedmasks.masks.GhostMask;
import net.selvalor.crankedmasks.masks.LeviathanMask;
import net.selvalor.crankedmasks.masks.MonopolyMask;
import net.selvalor.crankedmasks.masks.NewSantaMask;
import net.selvalor.crankedmasks.masks.PartyMask;
import net.selvalor.crankedmasks.masks.PurgeMask;
import net.selvalor.crankedmasks.masks.ReindeerMask;
import net.selvalor.crankedmasks.masks.TinkerMask;
import net.selvalor.crankedmasks.masks.VampireMask;
import net.selvalor.crankedmasks.masks.WitchMask;
import net.selvalor.crankedmasks.masks.ZeusMask;

import org.bukkit.Bukkit;

public class MasksRegister {
    /**
     * Keys come from Mask.getID and are already lower-case. A second mask with the same ID
     * replaces the first.
     */
    private final Map<String, Mask> masks;
    private static MasksRegister instance;

    public MasksRegister() {
        // getInstance returns null until a register has been constructed, and returns the newest
        // one if several are created.
        instance = this;
        masks = new HashMap<>();
    }

    public void initialize() {
        registerAll(
                new BossMask(),
                new DreamMask(),
                new GhostMask(),
                new LeviathanMask(),
                new MonopolyMask(),
                new PartyMask(),
                new PurgeMask(),
                new ReindeerMask(),
                new TinkerMask(),
                new VampireMask(),
                new WitchMask(),
                new ZeusMask(),
                new BunnyMask(),
                new AntiSilenceMask(),
                new CoyoteMask(),
                new NewSantaMask()
        );
    }

    public void registerAll(Mask... masks) {
        for (Mask mask : masks) {
            register(mask);
        }
    }

    public void register(Mask mask) {
        try {
            // The map entry is added before event registration. If registerEvents throws, the mask
            // stays in the map and only a warning with its ID is logged.
            masks.put(mask.getID(), mask);
            CrankedMasks.getInstance().getServer().getPluginManager().registerEvents(mask, CrankedMasks.getInstance());
        } catch (Exception e) {
            Bukkit.getLogger().warning("Failed to register mask " + mask.getID());
            System.out.println(e.getMessage());
        }
    }

    /**
     * This only empties the map. Listeners registered through register are not touched here.
     */
    public void unregisterAll() {
        masks.clear();
    }

    public void unregister(Mask mask) {
        masks.remove(mask.getID());
    }

    public void reload() {
        unregisterAll();
        initialize();
    }

    public boolean isMask(String name) {
        return getMaskFromID(name) != null;
    }

    @Nullable
    public Mask getMaskFromID(String id) {
        // The argument is lower-cased, so lookups ignore case. A null or unknown ID returns null
        // instead of throwing.
        if (id == null || !masks.containsKey(id.toLowerCase())) return null;
        return masks.get(id.toLowerCase());
    }

    /**
     * Uses the same rule as Mask.getID, so "New Santa" gives "newsanta". It does not check whether
     * such a mask is registered.
     */
    public String getMaskIDFromName(String name) {
        return name.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    public Collection<Mask> getMasks() {
        // Returns a read-only view backed by the map, so later register, unregister and reload
        // calls show through it.
        return Collections.unmodifiableCollection(masks.values());
    }

    public static MasksRegister getInstance() {
        return instance;
    }
}
