package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/**
 * The stand-in server's item meta. Besides name and lore it keeps the item's tag: a compound of
 * nested maps, as the game keeps NBT, which the NBT-API stand-in reads and writes, and which holds
 * the persistent data container under "PublicBukkitValues", as CraftBukkit does. Copies are deep.
 */
public class StandInItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private Map<String, Object> tag = new LinkedHashMap<>();

    @Override
    public boolean hasDisplayName() { return displayName != null; }

    @Override
    public String getDisplayName() { return displayName; }

    @Override
    public void setDisplayName(String name) { this.displayName = name; }

    @Override
    public boolean hasLore() { return lore != null; }

    @Override
    public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }

    @Override
    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }

    /** The item's tag itself, not a copy: what is changed here stays with this meta. */
    public Map<String, Object> getTag() { return tag; }

    @Override
    @SuppressWarnings("unchecked")
    public PersistentDataContainer getPersistentDataContainer() {
        return new PersistentDataContainer() {
            @Override
            public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
                ((Map<String, Object>) tag.computeIfAbsent("PublicBukkitValues", name -> new LinkedHashMap<>())).put(key.toString(), value);
            }

            @Override
            public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
                Object value = values().get(key.toString());
                return type.getComplexType().isInstance(value) ? type.getComplexType().cast(value) : null;
            }

            @Override
            public void remove(NamespacedKey key) {
                values().remove(key.toString());
            }

            private Map<?, ?> values() {
                Object values = tag.get("PublicBukkitValues");
                return values instanceof Map ? (Map<?, ?>) values : new LinkedHashMap<>();
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public StandInItemMeta clone() {
        StandInItemMeta copy = new StandInItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.tag = (Map<String, Object>) deepCopy(tag);
        return copy;
    }

    /** A copy of a tag value: compounds and lists are copied all the way down. */
    public static Object deepCopy(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> copy = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, child) -> copy.put(key, deepCopy(child)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            ((List<?>) value).forEach(child -> copy.add(deepCopy(child)));
            return copy;
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StandInItemMeta)) {
            return false;
        }
        StandInItemMeta other = (StandInItemMeta) obj;
        return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore) && tag.equals(other.tag);
    }

    @Override
    public int hashCode() { return Objects.hash(displayName, lore); }
}
