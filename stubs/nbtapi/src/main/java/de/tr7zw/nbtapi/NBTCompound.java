package de.tr7zw.nbtapi;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for NBT-API's NBTCompound: the named values of one compound of an item's tag. */
public class NBTCompound {
    private final Map<String, Object> compound;

    NBTCompound(Map<String, Object> compound) {
        this.compound = compound;
    }

    public boolean hasKey(String key) { return compound.containsKey(key); }

    /** The string at the key; an empty string where there is none. */
    public String getString(String key) {
        Object value = compound.get(key);
        return value == null ? "" : value.toString();
    }

    public void setString(String key, String value) { compound.put(key, value); }

    public void removeKey(String key) { compound.remove(key); }

    /** The compound at the key, or null where there is none. */
    @SuppressWarnings("unchecked")
    public NBTCompound getCompound(String name) {
        Object value = compound.get(name);
        return value instanceof Map ? new NBTCompound((Map<String, Object>) value) : null;
    }

    public NBTCompound getOrCreateCompound(String name) {
        if (!(compound.get(name) instanceof Map)) {
            compound.put(name, new LinkedHashMap<String, Object>());
        }
        return getCompound(name);
    }

    boolean isEmpty() { return compound.isEmpty(); }
}
