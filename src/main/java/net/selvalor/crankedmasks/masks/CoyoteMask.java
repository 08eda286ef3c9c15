/*
 * Describes the Coyote mask through Mask overrides: a name, a display name, a head texture, one
 * perk line and two lore lines, with no effect set when it is worn or taken off.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class CoyoteMask extends Mask {

    @Override
    public String getName() {
        // Plain name with no color codes; the styled form comes from getDefaultDisplayName.
        return "Coyote";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&6&lCoyote Mask");
    }

    @Override
    protected String getDefaultTexture() {
        return "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvY2Q4NTZhNWM0MGU4ZTcyMDY0ZmQ5YmVmOGVjOTBhODZlZTEzMGE0ZGE0YmVlYWJkYmRiNjM0YjcyMmJjYjBiYSJ9fX0=";
    }

    @Override
    protected List<String> getDefaultPerks() {
        return Arrays.asList(
                "&6Abilities:",
                "&8 ● &6Immune to cactus"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7&oThe coyote hunts its prey in",
                "&7&ostyle, a silent predator.."
        );
    }


    /**
     * Both hooks are empty, so equip and unequip need no pairing for this mask.
     */
    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

}
