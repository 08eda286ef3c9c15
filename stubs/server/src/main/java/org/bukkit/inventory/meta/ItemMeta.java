package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.persistence.PersistentDataContainer;

/** Stand-in for Bukkit's ItemMeta: display name, lore, and the tag data kept with them. */
public interface ItemMeta extends Cloneable {
    boolean hasDisplayName();

    String getDisplayName();

    void setDisplayName(String name);

    boolean hasLore();

    List<String> getLore();

    void setLore(List<String> lore);

    /** Later Bukkit's tag store; triumph-gui tags its menu items through it on the version this server reports. */
    PersistentDataContainer getPersistentDataContainer();

    ItemMeta clone();
}
