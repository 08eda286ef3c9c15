/*
 * Static helpers that read and write the NBT markers behind masks: a loose mask skull carries
 * cosmicType "mask", a "cosmicData" compound holds "maskType" as comma-joined mask IDs, and a
 * "founderMask" key flags the founder variant. Readers split maskType on commas and resolve each
 * ID through MasksRegister. Writers build the founder skull, attach it to a helmet or strip an
 * attachment, including its "ATTACHED:" lore line. Methods that change an item return the item
 * taken back from the NBT wrapper, and callers use that returned stack.
 */
package net.selvalor.crankedmasks;

import de.tr7zw.nbtapi.NBTCompound;
import de.tr7zw.nbtapi.NBTItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedmasks.struct.MasksRegister;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.items.ItemBuilder;
import net.selvalor.crankedutils.utils.items.ItemUtils;
import net.selvalor.crankedutils.utils.items.SkullUtils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CrankedMasksAPI {

    /**
     * Reads masks from a loose mask skull; returns null if the item is not a skull, is not tagged
     * as a mask, or has no maskType.
     */
    public static List<Mask> getMaskFromItem(ItemStack item){
        if(!ItemUtils.isSkull(item)){
            return null;
        }
        final NBTItem wrapper = new NBTItem(item);
        if (!wrapper.hasKey("cosmicType") || !wrapper.getString("cosmicType").equals("mask")) {
            return null;
        }
        final NBTCompound compound = wrapper.getOrCreateCompound("cosmicData");
        if (!compound.hasKey("maskType")) {
            return null;
        }
        List<Mask> masks = new ArrayList<>();
        // Each comma-separated ID becomes one lookup, in order and with repeats kept, so "a,b"
        // yields two entries.
        for(String string : compound.getString("maskType").split(",")){
            masks.add(MasksRegister.getInstance().getMaskFromID(string));
        }
        return masks;
    }

    /**
     * The null-helmet check comes first, and itemHasMaskEquipped confirms maskType is present, so
     * getMasksOnItem is only reached for helmets that carry mask IDs.
     */
    public static boolean hasMaskEquipped(Player player, Mask mask){
        if(player.getInventory().getHelmet() == null){
            return false;
        }
        ItemStack helmet = player.getInventory().getHelmet();
        if(!itemHasMaskEquipped(helmet)){
            return false;
        }
        return getMasksOnItem(helmet).contains(mask);
    }

    /**
     * Same checks as the Mask overload, but the ID is resolved through the plugin instance's
     * register before the contains test.
     */
    public static boolean hasMaskEquipped(Player player, String maskID){
        if(player.getInventory().getHelmet() == null){
            return false;
        }
        ItemStack helmet = player.getInventory().getHelmet();
        if(!itemHasMaskEquipped(helmet)){
            return false;
        }
        return getMasksOnItem(helmet).contains(CrankedMasks.getInstance().getMasksRegister().getMaskFromID(maskID));
    }

    public static boolean itemHasMaskEquipped(ItemStack item){
        if(!ItemUtils.isHelmet(item)){
            return false;
        }
        NBTItem nbtItem = new NBTItem(item);
        // An item tagged cosmicType "mask" is rejected here, so only helmets carrying maskType
        // count as having a mask attached, not loose mask skulls.
        if(nbtItem.hasKey("cosmicType") && nbtItem.getString("cosmicType").equals("mask")){
            return false;
        }
        final NBTCompound cosmicData = nbtItem.getOrCreateCompound("cosmicData");
        return cosmicData.hasKey("maskType");
    }

    @Nullable
    public static List<Mask> getMasksOnItem(ItemStack item){
        if(!ItemUtils.isHelmet(item)){
            return null;
        }
        final List<Mask> masks = new ArrayList<>();
        final NBTItem nbtItem = new NBTItem(item);
        if (!nbtItem.hasNBTData()) {
            return null;
        }
        final NBTCompound nbtCompound = nbtItem.getCompound("cosmicData");
        if (nbtCompound == null) {
            return null;
        }
        if (!nbtCompound.hasKey("maskType")) {
            return null;
        }
        for(String string : nbtCompound.getString("maskType").split(",")){
            masks.add(MasksRegister.getInstance().getMaskFromID(string));
        }
        return masks;
    }

    public static boolean isMask(ItemStack item) {
        if (!ItemUtils.isSkull(item)) {
            return false;
        }
        final NBTItem nbtItem = new NBTItem(item);
        if (!nbtItem.hasKey("cosmicType")) {
            return false;
        }
        return nbtItem.getString("cosmicType").equals("mask");
    }

    /**
     * Only mask skulls qualify; the presence of the founderMask key decides, whatever its value.
     */
    public static boolean isFounderMask(ItemStack item) {
        if(!isMask(item)){
            return false;
        }
        final NBTItem nbtItem = new NBTItem(item);
        return nbtItem.hasKey("founderMask");
    }

    /**
     * Detaches a mask: drops the founder flag and maskType but leaves the cosmicData compound in
     * place, creating it if it was absent.
     */
    public static ItemStack remove(ItemStack item){
        final NBTItem nbt = new NBTItem(item);

        if(nbt.hasKey("founderMask")){
            nbt.removeKey("founderMask");
        }

        final NBTCompound cosmicData = nbt.getOrCreateCompound("cosmicData");

        cosmicData.removeKey("maskType");

        item = nbt.getItem();
        List<String> lore = item.getItemMeta().getLore();

        if(lore != null){
            // Lore is stored already colourized by applyFounderMask, so the prefix is translated
            // before comparing.
            lore.removeIf(s -> s.startsWith(CC.translate("&7&lATTACHED:")));
            item = new ItemBuilder(item).setLore(lore).build();
        }
        return item;
    }

    /**
     * Lore lists every registered mask's display name with "§l" stripped and sorted, e.g.
     * "§c§lInferno" becomes the line "&f ● §cInferno Abilities".
     */
    public static ItemStack buildFounderMask(){
        final ItemStack skull = SkullUtils.getSkull("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNTUwMjkyNTc0NjVjNWVhYmZkM2QxOTQwOTcxZTNmZDZlNzYxZWEzYjMxNDlmNmQ5MWM4YzY3NmYwYTVmODgzIn19fQ==");

        ItemBuilder itemBuilder = new ItemBuilder(skull).setName("&4&lFounder Mask");

        itemBuilder.addLoreLine("&fThis mask holds the power of");
        itemBuilder.addLoreLine("&fall current, unvaulted masks");
        itemBuilder.addLoreLine("");
        itemBuilder.addLoreLine("&dAbilities:");

        Collection<Mask> masks = MasksRegister.getInstance().getMasks();

        List<String> names = masks.stream()
                .map(mask -> mask.getDisplayName().replace("§l", ""))
                .sorted()
                .collect(Collectors.toList());

        for(String name : names){
            itemBuilder.addLoreLine("&f ● " + name + " Abilities");
        }

        itemBuilder.addLoreLine("");

        itemBuilder
                .addLore("&7&oAttach this mask to any helmet")
                .addLore("&7&oto give it a visual override!")
                .addLore("")
                .addLore("&7To attach, place this mask on a helmet.")
                .addLore("&7To unattach, right-click helmet while attached.");

        itemBuilder.colorize().build();

        NBTItem wrapper = new NBTItem(skull);

        wrapper.setString("cosmicType", "mask");
        wrapper.setString("founderMask", "founderMask");

        NBTCompound cosmicData = wrapper.getOrCreateCompound("cosmicData");

        // IDs are joined in the register's iteration order, not the sorted lore order, e.g.
        // "fire,ice,wind".
        String maskIds = masks.stream().map(Mask::getID).collect(Collectors.joining(","));

        cosmicData.setString("maskType", maskIds);

        return wrapper.getItem();
    }

    /**
     * Attaches the founder mask to a helmet: adds the colourized ATTACHED lore line that remove
     * strips, sets the founder flag and stores every registered mask ID in maskType.
     */
    public static ItemStack applyFounderMask(ItemStack item){
        Collection<Mask> masks = MasksRegister.getInstance().getMasks();

        item = new ItemBuilder(item).addLore("&7&lATTACHED: &4&lFounder Mask").colorize().build();

        NBTItem wrapper = new NBTItem(item);

        wrapper.setString("founderMask", "founderMask");

        NBTCompound cosmicData = wrapper.getOrCreateCompound("cosmicData");

        cosmicData.setString("maskType", "founderMask");

        String maskIds = masks.stream().map(Mask::getID).collect(Collectors.joining(","));

        cosmicData.setString("maskType", maskIds);

        return wrapper.getItem();
    }

    /**
     * Checks any helmet for the founder flag, whereas isFounderMask only accepts mask skulls.
     */
    public static boolean hasFounderMask(ItemStack clicked){
        if(!ItemUtils.isHelmet(clicked)){
            return false;
        }
        NBTItem nbtItem = new NBTItem(clicked);
        return nbtItem.hasKey("founderMask");
    }

}
