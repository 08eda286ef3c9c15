package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;

/** Stand-in for Bukkit's FileConfiguration: values at dotted paths ("mask.lore"), read from and written to a file. */
public abstract class FileConfiguration {
    protected Map<String, Object> root = new LinkedHashMap<>();

    public abstract String saveToString();

    public abstract void loadFromString(String contents) throws InvalidConfigurationException;

    public void load(File file) throws IOException, InvalidConfigurationException {
        loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Unlike Bukkit, parent folders are not created, so a missing folder makes this throw.
     */
    public void save(File file) throws IOException {
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public boolean contains(String path) { return get(path) != null; }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    /**
     * Bukkit removes the key when the value is null; this stub keeps it mapped to null.
     */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = (Map<String, Object>) child;
        }
        section.put(keys[keys.length - 1], value);
    }
}
