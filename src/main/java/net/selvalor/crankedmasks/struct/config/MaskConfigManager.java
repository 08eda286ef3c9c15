/*
 * Creates one MaskConfig per mask in the plugin's register, using the file masks/<id>.yml, and
 * runs setup or reload on all of them together. The set of masks is fixed at construction, so
 * masks registered afterwards get no entry.
 */
package net.selvalor.crankedmasks.struct.config;

import java.util.HashMap;
import java.util.Map;

import net.selvalor.crankedmasks.CrankedMasks;
import net.selvalor.crankedmasks.struct.Mask;

import org.bukkit.configuration.file.FileConfiguration;

public class MaskConfigManager {
    private final Map<Mask, MaskConfig> configs;

    public MaskConfigManager(CrankedMasks plugin) {
        configs = new HashMap<>();
        for (Mask mask : plugin.getMasksRegister().getMasks()) {
            MaskConfig maskConfig = new MaskConfig(plugin, "masks/" + mask.getID() + ".yml", mask);
            configs.put(mask, maskConfig);
        }
    }

    public void setupFiles() {
        configs.values().forEach(MaskConfig::setupConfigFile);
    }

    public void reloadFiles() {
        configs.values().forEach(MaskConfig::reloadConfig);
    }

    public MaskConfig getMaskConfig(Mask mask) {
        return configs.get(mask);
    }

    /**
     * getMaskConfig returns null for a mask with no entry, and this call then fails on that null.
     */
    public FileConfiguration getConfig(Mask mask) {
        return getMaskConfig(mask).getConfig();
    }

    public Map<Mask, MaskConfig> getConfigs() {
        return configs;
    }
}
