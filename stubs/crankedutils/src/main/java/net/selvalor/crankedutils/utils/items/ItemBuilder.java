package net.selvalor.crankedutils.utils.items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import net.selvalor.crankedutils.utils.CC;

/** Stand-in for CrankedUtils' ItemBuilder: build() writes the name and lore onto the very stack it was given. */
public class ItemBuilder {
    private final ItemStack item;
    private final ItemMeta meta;

    public ItemBuilder(ItemStack item) {
        this.item = item;
        this.meta = item.getItemMeta();
    }

    public ItemBuilder(Material material, String name, String... lore) {
        this(new ItemStack(material));
        setName(name).setLore(lore);
    }

    public ItemBuilder setName(String name) {
        meta.setDisplayName(name);
        return this;
    }

    public ItemBuilder setLore(String... lore) {
        return setLore(Arrays.asList(lore));
    }

    public ItemBuilder setLore(List<String> lore) {
        meta.setLore(new ArrayList<>(lore));
        return this;
    }

    public ItemBuilder addLore(String... lines) {
        return addLore(Arrays.asList(lines));
    }

    public ItemBuilder addLore(List<String> lines) {
        List<String> lore = getLore();
        lore.addAll(lines);
        return setLore(lore);
    }

    public ItemBuilder addLoreLine(String line) {
        return addLore(line);
    }

    /** A copy of the lore so far; empty when there is none. */
    public List<String> getLore() {
        return meta.hasLore() ? meta.getLore() : new ArrayList<>();
    }

    /** Translates & colour codes in the name and lore. */
    public ItemBuilder colorize() {
        if (meta.hasDisplayName()) {
            meta.setDisplayName(CC.translate(meta.getDisplayName()));
        }
        if (meta.hasLore()) {
            List<String> lore = getLore();
            lore.replaceAll(CC::translate);
            setLore(lore);
        }
        return this;
    }

    public ItemStack build() {
        item.setItemMeta(meta);
        return item;
    }
}
