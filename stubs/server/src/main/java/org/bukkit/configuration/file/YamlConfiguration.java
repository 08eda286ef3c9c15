package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/** Stand-in for Bukkit's YamlConfiguration: the text is YAML, read and written by SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setAllowUnicode(true);
        return root.isEmpty() ? "" : new Yaml(options).dump(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromString(String contents) throws InvalidConfigurationException {
        Object loaded;
        try {
            loaded = new Yaml().load(contents);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException("Invalid YAML", e);
        }
        if (loaded != null && !(loaded instanceof Map)) {
            throw new InvalidConfigurationException("Top level is not a map", null);
        }
        // Nested maps stay plain maps here; Bukkit turns them into configuration sections.
        root = loaded == null ? new LinkedHashMap<>() : (Map<String, Object>) loaded;
    }
}
