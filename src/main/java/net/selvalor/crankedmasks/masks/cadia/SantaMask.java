/*
 * Defines the Santa mask's item data: a name, a color-translated display name, a head texture
 * string, and perk and lore lines. Its equip and unequip hooks leave the player unchanged.
 */
package net.selvalor.crankedmasks.masks.cadia;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class SantaMask extends Mask {

    @Override
    public String getName() {
        return "Santa";
    }

    @Override
    protected String getDefaultDisplayName() {
        // CC.translate turns the & color codes into formatting here, while the perk and lore lines
        // are returned with their & codes untranslated.
        return CC.translate("&c&lSanta Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0aW1lc3RhbXAiOjE1Mzk2ODUyNDc4MjgsInByb2ZpbGVJZCI6ImM3ZmRkYjlhYWRmZDRiZTNiMzI2ZDcwMGRmMjUyZTg4IiwicHJvZmlsZU5hbWUiOiJTYW50YSIsInRleHR1cmVzIjp7IlNLSU4iOnsidXJsIjoiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS8zZjg2NjgyMWJmYmY1MWMwNWZmNzk4YWYxMDk1NzVhZmZhMThjNzc5MTUxODEwYjUyZTk5YzU0N2MzMzc5ZWI3In19fQ==";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // Each call builds a new fixed-size list from Arrays.asList.
        return Arrays.asList(
                "&cAbilities:",
                "&f ● +2 Max Hearts"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&f\"Better get your milk and cookies out!",
                "&fHo ho ho!\"",
                " &7- &7&oSanta Claus"
        );
    }

    @Override
    public void onEquip(Player player) {
    }

    @Override
    public void onUnequip(Player player) {
    }
}
