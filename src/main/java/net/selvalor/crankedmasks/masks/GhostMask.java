/*
 * Defines the Ghost mask with a name, display name, texture, two perk lines and three lore lines,
 * all constants returned from Mask overrides; equipping changes no player state.
 */
package net.selvalor.crankedmasks.masks;

import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.entity.Player;

public class GhostMask extends Mask {

    @Override
    public String getName() {
        return "Ghost";
    }

    @Override
    protected String getDefaultDisplayName() {
        return CC.translate("&8&lGhost Mask");
    }

    @Override
    protected String getDefaultTexture() {
        // Texture returned unchanged on each call; edits must keep the string whole.
        return "eyJ0aW1lc3RhbXAiOjE1NDAzNTY0MjgwMjAsInByb2ZpbGVJZCI6ImEzOWVmNTdhMzg3YzRjZDE5NzQwNTliNzMyZWJjN2E1IiwicHJvZmlsZU5hbWUiOiJNZXJjaGFudCIsInRleHR1cmVzIjp7IlNLSU4iOnsidXJsIjoiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS8xMDVjNDg3NjllY2MzMjg4YWJkYjcyMThlYmZmMzEyZGNhMmEyOGJjZmNkMjlkMGFjMjk5YWNjMjMyM2VhNzhjIn19fQ==";
    }

    @Override
    protected List<String> getDefaultPerks() {
        // The first entry is a heading and each later entry is one bullet line, so adding a perk
        // means adding one list element.
        return Arrays.asList(
                "&8Abilities:",
                "&8 ● &8Immune to /invsee",
                "&8 ● &8Invisible on /near"
        );
    }

    @Override
    protected List<String> getDefaultLore() {
        return Arrays.asList(
                "&7&oNo one knows what or how",
                "&7&ohe looks. Some call him the",
                "&7&oghost of exampleserver."
        );
    }


    /**
     * No effect is added here, so onUnequip below has nothing to remove.
     */
    @Override
    public void onEquip(Player player) {}

    @Override
    public void onUnequip(Player player) {}

}
