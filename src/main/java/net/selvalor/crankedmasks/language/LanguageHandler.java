package net.selvalor.crankedmasks.language;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.selvalor.crankedmasks.CrankedMasks;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Loads the messages from messages.yml in the data folder. A key the file lacks is written back
 * with its default, as MaskConfig does for masks; a key holds one line or a list of lines.
 */
public class LanguageHandler {
    private final CrankedMasks plugin;
    private final File file;

    public LanguageHandler(CrankedMasks plugin) {
        this.plugin = plugin;
        this.file = new File(plugin.getDataFolder(), "messages.yml");
    }

    /** If the file can't be read, every message keeps what it had. */
    public void load() {
        FileConfiguration config = new YamlConfiguration();
        try {
            if (file.exists()) {
                config.load(file);
            }
        } catch (IOException | InvalidConfigurationException e) {
            plugin.getLogger().severe("Could not load messages.yml: " + e.getMessage());
            return;
        }
        boolean needSave = false;
        for (Language language : Language.values()) {
            if (!config.contains(language.getPath())) {
                List<String> defaults = language.getDefaults();
                config.set(language.getPath(), defaults.size() == 1 ? defaults.get(0) : defaults);
                needSave = true;
            }
            Object value = config.get(language.getPath());
            List<String> lines = new ArrayList<>();
            for (Object line : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                lines.add(String.valueOf(line));
            }
            language.setLines(lines);
        }
        if (needSave) {
            try {
                file.getParentFile().mkdirs();
                config.save(file);
            } catch (IOException e) {
                plugin.getLogger().severe("Could not save messages.yml: " + e.getMessage());
            }
        }
    }
}
