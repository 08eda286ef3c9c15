package org.bukkit.persistence;

import org.bukkit.NamespacedKey;

/** Stand-in for Bukkit's PersistentDataContainer: values kept with an item's meta. */
public interface PersistentDataContainer {
    <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value);

    <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type);

    void remove(NamespacedKey key);
}
