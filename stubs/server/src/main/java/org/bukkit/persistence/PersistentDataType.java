package org.bukkit.persistence;

/** Stand-in for Bukkit's PersistentDataType: the two kinds triumph-gui stores. */
public interface PersistentDataType<T, Z> {
    PersistentDataType<String, String> STRING = () -> String.class;
    PersistentDataType<Byte, Byte> BYTE = () -> Byte.class;

    Class<Z> getComplexType();
}
