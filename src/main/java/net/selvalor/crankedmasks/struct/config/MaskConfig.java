/*
 * Links one mask to one YAML file under the plugin data folder and moves values between that file
 * and the mask's ConfigValue fields. setupConfigFile creates an empty file if none exists, then
 * reloads. A reload parses the file and copies values into the mask only if parsing succeeds. Keys
 * missing from the file are first filled from the mask's defaults and saved, so a new file ends up
 * listing every configurable field. config stays null until a load succeeds, so getConfig and
 * saveConfig depend on setupConfigFile or reloadConfig having run.
 */
package net.selvalor.crankedmasks.struct.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.selvalor.crankedmasks.CrankedMasks;
import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedmasks.struct.annotations.ConfigValue;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MaskConfig {
    private final CrankedMasks plugin;
    private final String path;
    private FileConfiguration config;
    private final File configFile;
    private final Mask mask;

    public MaskConfig(CrankedMasks plugin, String path, Mask mask) {
        this.plugin = plugin;
        this.path = path;
        this.mask = mask;
        // The path is relative to the data folder, for example masks/boss.yml.
        this.configFile = new File(plugin.getDataFolder(), path);
    }

    public void setupConfigFile() {
        createDefaultFile();
        reloadConfig();
    }

    public boolean saveConfig() {
        try {
            config.save(configFile);
            return true;
        } catch (IOException e) {
            plugin.getLogger().severe("Could not save config file for " + path);
            e.printStackTrace();
            return false;
        }
    }

    public void createDefaultFile() {
        if (!configFile.exists()) {
            try {
                // Parent folders are created first because createNewFile throws when the folder is
                // missing. A failure here is only logged, and the following load then logs its own
                // error.
                configFile.getParentFile().mkdirs();
                configFile.createNewFile();
            } catch (IOException e) {
                plugin.getLogger().severe("Could not create config file for " + path);
                e.printStackTrace();
            }
        }
    }

    public void reloadConfig() {
        if (loadConfigFromDisk()) {
            loadVariables();
        }
    }

    public boolean loadConfigFromDisk() {
        try {
            FileConfiguration loadedConfig = new YamlConfiguration();
            loadedConfig.load(configFile);
            // config is replaced only after a complete parse. A broken file leaves the previous
            // config object in place, and reloadConfig skips loadVariables.
            this.config = loadedConfig;
            return true;
        } catch (IOException | InvalidConfigurationException e) {
            plugin.getLogger().severe("Could not load config for " + path);
            e.printStackTrace();
            return false;
        }
    }

    public void loadVariables() {
        boolean needSave = false;
        // Resetting to the defaults first means a key deleted from the file falls back to its
        // default instead of keeping the last configured value. It also supplies the values
        // written for missing keys.
        mask.initializeConfigDefaults();
        // Walks up the class hierarchy so that fields declared in Mask itself are found, not only
        // those in the concrete subclass.
        for (Class<?> type = mask.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(ConfigValue.class)) {
                    ConfigValue annotationValue = field.getAnnotation(ConfigValue.class);
                    String name = annotationValue.name().isEmpty() ? field.getName() : annotationValue.name();
                    String prefix = annotationValue.path();
                    // Joins prefix and name with exactly one dot. The default prefix "mask." with
                    // field perks gives "mask.perks", prefix "mask" also gives "mask.perks", and
                    // an empty prefix gives plain "perks".
                    String valuePath = !prefix.isEmpty() && !prefix.endsWith(".") ? prefix + "." + name : prefix + name;
                    Object fieldValue;
                    try {
                        field.setAccessible(true);
                        if (!config.contains(valuePath)) {
                            fieldValue = field.get(mask);
                            if (fieldValue instanceof String) {
                                // Section signs are stored as ampersands, so the file holds
                                // ampersand codes for strings.
                                fieldValue = ((String) fieldValue).replace('§', '&');
                            }
                            config.set(valuePath, fieldValue);
                            needSave = true;
                        }

                        // The value is read back from config even right after writing it, so new
                        // and existing keys pass through the same CC.translate step. Values that
                        // are neither strings nor lists, such as numbers, are set exactly as read.
                        fieldValue = config.get(valuePath);
                        if (fieldValue instanceof String) {
                            fieldValue = CC.translate((String) fieldValue);
                        } else {
                            // A list field accepts only a list in which every element is a string.
                            // Anything else throws, and the catch below logs it and leaves the
                            // field at its default.
                            if (List.class.isAssignableFrom(field.getType())) {
                                if (fieldValue instanceof List) {
                                    List<String> translated = new ArrayList<>();
                                    for (Object line : (List<?>) fieldValue) {
                                        if (line instanceof String) {
                                            translated.add(CC.translate((String) line));
                                        } else {
                                            throw new IllegalArgumentException("Expected a list of strings");
                                        }
                                    }
                                    fieldValue = translated;
                                } else {
                                    throw new IllegalArgumentException("Expected a list of strings");
                                }
                            }
                        }
                        // field.set throws IllegalArgumentException when the value does not fit
                        // the field type, for example a number for a String field. That case is
                        // also logged and leaves the default in place.
                        field.set(mask, fieldValue);

                    } catch (IllegalAccessException | IllegalArgumentException e) {
                        plugin.getLogger().warning("Invalid config value for " + path + " at " + valuePath + ": " + e.getMessage());
                    }
                }
            }
        }
        // The file is saved once, after all fields are processed, and only if a key was added. A
        // file with no missing keys is not rewritten.
        if (needSave) {
            saveConfig();
        }
    }

    public String getPath() {
        return path;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public File getConfigFile() {
        return configFile;
    }

    public Mask getMask() {
        return mask;
    }

    private CrankedMasks getPlugin() {
        return plugin;
    }
}
