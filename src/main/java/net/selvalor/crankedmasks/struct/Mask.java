/*
 * Base type for a mask cosmetic. Subclasses supply a name and default display name, texture, perks
 * and lore. Four annotated fields hold configured overrides, and the getters prefer these whenever
 * they are non-null. initializeConfigDefaults copies the defaults into those fields so the config
 * loader can write them out or overwrite them. The item methods either build a skull item for the
 * mask or tag an existing item, storing the mask's ID, or comma-joined IDs, under maskType in a
 * cosmicData NBT compound. The attack, equip and unequip hooks do nothing unless a subclass
 * overrides them.
 */
package net.selvalor.crankedmasks.struct;

import de.tr7zw.nbtapi.NBTCompound;
import de.tr7zw.nbtapi.NBTItem;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.selvalor.crankedmasks.CrankedMasks;
import net.selvalor.crankedmasks.struct.annotations.ConfigValue;
import net.selvalor.crankedutils.CrankedUtils;
import net.selvalor.crankedutils.utils.DamageHandler;
import net.selvalor.crankedutils.utils.items.ItemBuilder;
import net.selvalor.crankedutils.utils.items.SkullUtils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public abstract class Mask implements Listener {
    /**
     * Both fields are read once per instance when a mask is constructed, so the shared handler and
     * the plugin instance must already exist before any mask is created.
     */
    private final DamageHandler damageHandler = CrankedUtils.instance.getDamageHandler();
    private final CrankedMasks crankedMasks = CrankedMasks.getInstance();

    /**
     * Fields marked with ConfigValue are filled by reflection from the mask's YAML file. A null
     * value makes the matching getter fall back to the getDefault method.
     */
    @ConfigValue private String displayName;
    @ConfigValue private String texture;
    @ConfigValue private List<String> perks;
    @ConfigValue private List<String> lore;

    public abstract String getName();
    protected abstract String getDefaultDisplayName();
    protected abstract String getDefaultTexture();
    protected abstract List<String> getDefaultPerks();
    protected abstract List<String> getDefaultLore();

    public String getDisplayName() {
        return displayName == null ? getDefaultDisplayName() : displayName;
    }

    public String getTexture() {
        return texture == null ? getDefaultTexture() : texture;
    }

    public List<String> getPerks() {
        return perks == null ? getDefaultPerks() : perks;
    }

    public List<String> getLore() {
        return lore == null ? getDefaultLore() : lore;
    }

    public void initializeConfigDefaults() {
        displayName = getDefaultDisplayName();
        texture = getDefaultTexture();
        perks = getDefaultPerks();
        lore = getDefaultLore();
    }

    public void onAttack(Player attacker, Entity victim, EntityDamageByEntityEvent event) {

    }

    public void onAttacked(Player victim, Entity attacker, EntityDamageByEntityEvent event) {

    }

    public void onEquip(Player player) {

    }

    public void onUnequip(Player player) {

    }

    /**
     * The name is lower-cased with Locale.ROOT and spaces are removed, so "Anti Silence" gives
     * "antisilence". This ID is the register key, the config file name and the NBT value, so names
     * that differ only in case or spaces collide.
     */
    public String getID() {
        return getName().toLowerCase(Locale.ROOT).replace(" ", "");
    }

    /**
     * Adds an ATTACHED lore line naming this mask and sets cosmicData.maskType to its ID,
     * overwriting any value already under that key. The caller must use the returned stack.
     */
    public ItemStack apply(ItemStack item) {
        item = new ItemBuilder(item).addLore("&7&lATTACHED: " + getDisplayName()).colorize().build();

        NBTItem wrapper = new NBTItem(item);
        NBTCompound cosmicData = wrapper.getOrCreateCompound("cosmicData");
        cosmicData.setString("maskType", getID());
        return wrapper.getItem();
    }

    /**
     * Works like apply but for several masks. The lore joins display names with a white bold
     * comma, while the NBT joins IDs with a plain comma, so boss and dream give "boss,dream". This
     * mask's own ID is written only if it appears in the list.
     */
    public ItemStack applyMulti(ItemStack item, List<Mask> masks) {
        String multiMaskNames = masks.stream()
            .map(Mask::getDisplayName)
            .collect(Collectors.joining("&f&l, "));

        item = new ItemBuilder(item).addLore("&7&lATTACHED: " + multiMaskNames).colorize().build();

        NBTItem wrapper = new NBTItem(item);
        NBTCompound cosmicData = wrapper.getOrCreateCompound("cosmicData");
        String maskIds = masks.stream()
            .map(Mask::getID) // Convert each Mask to its ID
            .collect(Collectors.joining(","));
        cosmicData.setString("maskType", maskIds);
        return wrapper.getItem();
    }

    /**
     * Builds the standalone mask item from a skull with this mask's texture. The lore runs: own
     * lore, a blank line, perks, then fixed usage text. The item is tagged with top-level
     * cosmicType "mask" and cosmicData.maskType set to the ID.
     */
    public ItemStack getItem() {
        ItemStack skull = SkullUtils.getSkull(getTexture());
        skull = new ItemBuilder(skull)
                .setName(getDisplayName())
                .addLore(getLore())
                .addLore("")
                .addLore(getPerks())
                .addLore("")
                .addLore("&7&oAttach this mask to any helmet")
                .addLore("&7&oto give it a visual override!")
                .addLore("")
                .addLore("&7To attach, place this mask on a helmet.")
                .addLore("&7To unattach, right-click helmet while attached.")
                .colorize().build();

        NBTItem wrapper = new NBTItem(skull);
        wrapper.setString("cosmicType", "mask");
        NBTCompound cosmicData = wrapper.getOrCreateCompound("cosmicData");
        cosmicData.setString("maskType", getID());

        return wrapper.getItem();
    }

    /**
     * Builds one item representing several masks, using a fixed skull texture and a name that
     * lists every display name. For each mask the lore gets its display name, its perks and a
     * blank line.
     */
    public ItemStack buildMultiMask(List<Mask> masks) {
        // Base skull
        ItemStack skull = SkullUtils.getSkull("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNjM4YzUzZTY2ZjI4Y2YyYzdmYjE1MjNjOWU1ZGUxYWUwY2Y0ZDdhMWZhZjU1M2U3NTI0OTRhOGQ2ZDJlMzIifX19");

        // Generate name
        String multiMaskNames = masks.stream()
            .map(Mask::getDisplayName)
            .collect(Collectors.joining("&f&l, "));

        ItemBuilder itemBuilder = new ItemBuilder(skull)
            .setName("&f&lMulti-Mask (" + multiMaskNames + "&f&l)")
            .setLore("");

        // Add each mask's name and perks
        masks.forEach(mask -> {
            itemBuilder.addLoreLine(mask.getDisplayName());
            mask.getPerks().forEach(itemBuilder::addLoreLine);
            itemBuilder.addLore("");
        });

        // Remove "Abilities:" line if present
        List<String> lore = itemBuilder.getLore();
        // Any line containing the text, in any mask's perks, is dropped.
        lore.removeIf(line -> line.contains(ChatColor.stripColor("Abilities:")));
        itemBuilder.setLore(lore);

        // Add static lore and colorize
        itemBuilder.addLore("&7&oAttach this mask to any helmet")
            .addLore("&7&oto give it a visual override!")
            .addLore("")
            .addLore("&7To attach, place this mask on a helmet.")
            .addLore("&7To unattach, right-click helmet while attached.");

        itemBuilder.colorize().build();

        // NBT data
        NBTItem wrapper = new NBTItem(skull);
        wrapper.setString("cosmicType", "mask");

        NBTCompound cosmicData = wrapper.getOrCreateCompound("cosmicData");
        String maskIds = masks.stream()
            .map(Mask::getID)
            .collect(Collectors.joining(","));
        // Uses the same comma-separated format as applyMulti, for example "ghost,zeus".
        cosmicData.setString("maskType", maskIds);

        return wrapper.getItem();
    }

    public DamageHandler getDamageHandler() {
        return damageHandler;
    }

    public CrankedMasks getCrankedMasks() {
        return crankedMasks;
    }
}
