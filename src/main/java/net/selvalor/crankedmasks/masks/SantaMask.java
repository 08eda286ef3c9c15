/*
 * Defines the Santa mask's name, display name, texture, a single perk line and its lore through
 * Mask overrides; its equip hooks are empty.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class SantaMask extends Mask {

    @Override
    public String getName() {
        // Same name and texture as NewSantaMask; only the perk line tells the two apart here.
        return "Santa";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&c&lSanta Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0aW1lc3RhbXAiOjE1Mzk2ODUyNDc4MjgsInByb2ZpbGVJZCI6ImM3ZmRkYjlhYWRmZDRiZTNiMzI2ZDcwMGRmMjUyZTg4IiwicHJvZmlsZU5hbWUiOiJTYW50YSIsInRleHR1cmVzIjp7IlNLSU4iOnsidXJsIjoiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS8zZjg2NjgyMWJmYmY1MWMwNWZmNzk4YWYxMDk1NzVhZmZhMThjNzc5MTUxODEwYjUyZTk5YzU0N2MzMzc5ZWI3In19fQ==";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&cAbilities:",
                "&8 ● &c+2 Max Hearts"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        // The lore matches NewSantaMask word for word but is kept as a separate literal in each
        // class.
        return Arrays.asList(
                "&7&oAn eerie mask imbued with",
                "&7&oChristmas Joy that knows",
                "&7&owho is naughty or nice."
        );
    }


    /**
     * Nothing is set on equip, so onUnequip has nothing to undo.
     */
    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

}
