/*
 * Ties mask items to gameplay by reading the masks stored on a player's helmet and calling each
 * mask's hooks on join, quit, equip, unequip, dealing damage and taking damage. Two
 * inventory-click handlers move masks between the cursor and a helmet. Right-clicking a masked
 * helmet with an empty cursor strips the masks, and clicking a bare helmet with a mask on the
 * cursor applies it. Equip hooks also run on join, on clicks that change raw slot 5 (the
 * worn-helmet slot of a player's own inventory view), and on ArmorEquipEvent after a
 * MaskedItemEquipEvent that no listener cancelled.
 */
package net.selvalor.crankedmasks.listeners;

import java.util.List;

import net.selvalor.crankedmasks.CrankedMasksAPI;
import net.selvalor.crankedmasks.cooldown.MaskClickCooldown;
import net.selvalor.crankedmasks.events.MaskedItemEquipEvent;
import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedutils.events.ArmorEquipEvent;
import net.selvalor.crankedutils.utils.CooldownUtils;
import net.selvalor.crankedutils.utils.InventoryClickUtils;
import net.selvalor.crankedutils.utils.items.ItemUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class MaskListener implements Listener {

    /**
     * Joining with a masked helmet counts as equipping it, which pairs with the unequip calls made
     * on quit.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void onJoinWhileWearingMask(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        ItemStack helmet = player.getInventory().getHelmet();
        if(!CrankedMasksAPI.itemHasMaskEquipped(helmet)) {
            return;
        }
        List<Mask> masks = CrankedMasksAPI.getMasksOnItem(helmet);
        if(masks == null) { return; }
        for(Mask mask : masks) {
            mask.onEquip(player);
        }
    }

    @EventHandler
    public void onQuitWhileWearingMask(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        ItemStack helmet = player.getInventory().getHelmet();
        if(!CrankedMasksAPI.itemHasMaskEquipped(helmet)) {
            return;
        }
        List<Mask> masks = CrankedMasksAPI.getMasksOnItem(helmet);
        if(masks == null) { return; }
        for(Mask mask : masks) {
            mask.onUnequip(player);
        }
    }

    @EventHandler
    public void onInteractWithMaskInHand(PlayerInteractEvent event) {
        ItemStack itemStack = event.getItem();
        if(ItemUtils.isAirOrNull(itemStack)) {
            return;
        }
        if(itemStack.getType() != Material.SKULL_ITEM) {
            return;
        }
        if(!CrankedMasksAPI.isMask(itemStack)) {
            return;
        }
        // Cancelling blocks the normal use of a mask skull held in hand, such as placing it.
        event.setCancelled(true);
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onRemoveMask(InventoryClickEvent event) {
        if (!ItemUtils.isHelmet(event.getCurrentItem())) {
            return;
        }
        ItemStack clicked = event.getCurrentItem();
        if (event.getClickedInventory() != event.getWhoClicked().getInventory()) {
            return;
        }
        if (event.getClick() != ClickType.RIGHT) {
            return;
        }
        if (!ItemUtils.isAirOrNull(event.getCursor())) {
            return;
        }
        // The cooldown is checked and registered before the remaining filters. So any right-click
        // with an empty cursor on a helmet in the player's own inventory starts the one-second
        // cooldown, even when the helmet holds no masks.
        if (CooldownUtils.isCooldownActive((Player) event.getWhoClicked(), "maskClickCooldown")) {
            return;
        }
        CooldownUtils.registerCooldown((Player) event.getWhoClicked(), new MaskClickCooldown("maskClickCooldown", 1));
        if (event.getClickedInventory() != event.getWhoClicked().getInventory()) {
            return;
        }
        List<Mask> masks = CrankedMasksAPI.getMasksOnItem(clicked);
        if (masks == null || masks.isEmpty()) {
            return;
        }
        Player player = (Player) event.getWhoClicked();
        event.setCancelled(true);
        // Founder status is read from the original helmet before its slot is replaced by the
        // stripped result of remove.
        boolean isFounder = CrankedMasksAPI.hasFounderMask(clicked);
        event.setCurrentItem(CrankedMasksAPI.remove(clicked));
        // The removed masks go to the cursor as the founder item, as a single mask's item, or as
        // one multi-mask item built by the first mask holding all of them. For example, two masks
        // come back as one multi-mask item.
        if(isFounder) {
            event.setCursor(CrankedMasksAPI.buildFounderMask());
        } else if(masks.size() == 1) {
            event.setCursor(masks.get(0).getItem());
        } else {
            event.setCursor(masks.get(0).buildMultiMask(masks));
        }
        // Unequip hooks run only for the worn helmet at raw slot 5. Helmets elsewhere in the
        // inventory are stripped without calling any hooks.
        if (event.getSlotType() != InventoryType.SlotType.ARMOR || event.getRawSlot() != 5) {
            return;
        }
        for (Mask mask : masks) {
            mask.onUnequip(player);
        }
    }

    @EventHandler
    public void onAttackWithMask(EntityDamageByEntityEvent event) {
        // Only hits that are not cancelled, deal positive damage, and come from a player against a
        // living target reach the attacker's helmet masks.
        if(event.isCancelled()) {
            return;
        }
        if(event.getDamage() <= 0) {
            return;
        }
        if(!(event.getDamager() instanceof Player)) {
            return;
        }
        if(!(event.getEntity() instanceof LivingEntity)) {
            return;
        }
        LivingEntity victim = (LivingEntity) event.getEntity();
        Player attacker = (Player) event.getDamager();
        ItemStack helmet = attacker.getInventory().getHelmet();
        if(!CrankedMasksAPI.itemHasMaskEquipped(helmet)) {
            return;
        }
        List<Mask> masks = CrankedMasksAPI.getMasksOnItem(helmet);
        if(masks == null) { return; }
        for(Mask mask : masks) {
            mask.onAttack(attacker, victim, event);
        }
    }

    @EventHandler
    public void onAttackedWithMask(EntityDamageByEntityEvent event) {
        // This mirrors the attack handler with the roles swapped: any living attacker, and a
        // player victim whose helmet masks react.
        if(event.isCancelled()) {
            return;
        }
        if(event.getDamage() <= 0) {
            return;
        }
        if(!(event.getDamager() instanceof LivingEntity)) {
            return;
        }
        if(!(event.getEntity() instanceof Player)) {
            return;
        }
        Player victim = (Player) event.getEntity();
        LivingEntity attacker = (LivingEntity) event.getDamager();
        ItemStack helmet = victim.getInventory().getHelmet();
        if(!CrankedMasksAPI.itemHasMaskEquipped(helmet)) {
            return;
        }
        List<Mask> masks = CrankedMasksAPI.getMasksOnItem(helmet);
        if(masks == null) { return; }

        for(Mask mask : masks) {
            // Null entries in the mask list are skipped here, unlike in the other loops.
            if(mask == null) {
                continue;
            }
            mask.onAttacked(victim, attacker, event);
        }
    }

    @EventHandler
    public void onMaskEquip(ArmorEquipEvent event) {

        // The old helmet's masks are unequipped before the new piece is checked, so swapping one
        // masked helmet for another ends the old hooks before the new ones start.
        if (ItemUtils.isHelmet(event.getOldArmorPiece())) {
            if (CrankedMasksAPI.itemHasMaskEquipped(event.getOldArmorPiece())) {
                List<Mask> masks = CrankedMasksAPI.getMasksOnItem(event.getOldArmorPiece());
                if (masks != null) {
                    for (Mask mask : masks) {
                        mask.onUnequip(event.getPlayer());
                    }
                }
            }
        }

        // Skull items pass this check as well as helmets, so putting on a masked skull also
        // reaches the equip path.
        if (!ItemUtils.isHelmet(event.getNewArmorPiece()) && !ItemUtils.isSkull(event.getNewArmorPiece())) {
            return;
        }
        if (CrankedMasksAPI.itemHasMaskEquipped(event.getNewArmorPiece())) {
            List<Mask> masks = CrankedMasksAPI.getMasksOnItem(event.getNewArmorPiece());
            if (masks != null) {
                MaskedItemEquipEvent maskedItemEquipEvent = new MaskedItemEquipEvent(event.getPlayer(), masks, event);
                // Another listener can stop the equip hooks by cancelling this event; the armor
                // change itself is left alone here.
                Bukkit.getPluginManager().callEvent(maskedItemEquipEvent);
                if (!maskedItemEquipEvent.isCancelled()) {
                    for (Mask mask : masks) {
                        mask.onEquip(event.getPlayer());
                    }
                }
            }
        }
    }

    @EventHandler
    public void onMaskApply(InventoryClickEvent event) {
        ItemStack cursor = event.getCursor();
        ItemStack clicked = event.getCurrentItem();

        if(!InventoryClickUtils.canClickItem(event)) {
            return;
        }
        if(ItemUtils.isAirOrNull(cursor)) {
            return;
        }
        if(!ItemUtils.isHelmet(clicked)) {
            return;
        }
        // A helmet that already carries masks is rejected, so this path never adds masks to a
        // masked helmet.
        if(CrankedMasksAPI.itemHasMaskEquipped(clicked)) {
            return;
        }
        if (!CrankedMasksAPI.isMask(cursor)) {
            return;
        }
        List<Mask> masks = CrankedMasksAPI.getMaskFromItem(cursor);
        if(masks == null) {
            return;
        }
        Player player = (Player) event.getWhoClicked();
        event.setCancelled(true);
        boolean isFounder = CrankedMasksAPI.isFounderMask(cursor);
        // One item is taken off the cursor stack per click, so a stack of 3 masks leaves 2 on the
        // cursor. The founder flag was read just before, from the unchanged cursor item.
        event.setCursor(ItemUtils.decreaseItemStackAmountByOne(event.getCursor()));
        if(isFounder) {
            event.setCurrentItem(CrankedMasksAPI.applyFounderMask(clicked));
        } else if(masks.size() == 1) {
            event.setCurrentItem(masks.get(0).apply(clicked));
        } else {
            event.setCurrentItem(masks.get(0).applyMulti(clicked, masks));
        }

        // The click is cancelled but slots were changed on the server, so the client is resynced.
        player.updateInventory();

        // As with removal, equip hooks run only when the mask went onto the worn helmet at raw
        // slot 5.
        if(event.getSlotType() != InventoryType.SlotType.ARMOR || event.getRawSlot() != 5) {
            return;
        }
        for(Mask mask : masks) {
            mask.onEquip(player);
        }
    }

}
