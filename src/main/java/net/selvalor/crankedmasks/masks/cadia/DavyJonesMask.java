/*
 * Supplies the Davy Jones mask's fixed name, CC.translate'd display name, texture string, perk
 * line and lore quote to the Mask base class. The equip and unequip overrides are empty.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class DavyJonesMask extends Mask {

    @Override
    public String getName() {
        // This is the only name among these masks that contains a space. It is returned as is,
        // with no & codes, unlike the display name.
        return "Davy Jones";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&5&lDavy Jones Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTU2ZWM3MGYwNDQxYzdkMWYwM2ZjOTcwOWZkZjcwZTU1OGY3ZDJlYzE5MWQzNzMwYjhjMDYyMWJlZjg5OWVkZSJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList("&5Abilities:", "&f ● 33% Chance to negate Holy White Scrolls");
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList("&f\"Are you prepared for what comes after", "&fdeath?\"", " &7- &oDavy Jones");
    }

    @Override
    public void onEquip(Player player) {

    }

    @Override
    public void onUnequip(Player player) {

    }
}
