package net.selvalor.crankedutils;

import java.util.Objects;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import net.selvalor.crankedutils.events.ArmorEquipEvent;
import net.selvalor.crankedutils.utils.DamageHandler;

/**
 * Stand-in for the maker's CrankedUtils plug-in, which can't be had. Besides its utilities it
 * watches inventory clicks and fires ArmorEquipEvent when one changes what a player wears on the head.
 */
public class CrankedUtils extends JavaPlugin implements Listener {
    public static CrankedUtils instance;

    private DamageHandler damageHandler;

    @Override
    public void onEnable() {
        instance = this;
        damageHandler = new DamageHandler();
        getServer().getPluginManager().registerEvents(this, this);
    }

    public DamageHandler getDamageHandler() {
        return damageHandler;
    }

    /** Compares the helmet once the click has been carried out, on the next tick. */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onArmorClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        ItemStack before = copy(player.getInventory().getHelmet());
        getServer().getScheduler().runTask(this, () -> {
            ItemStack after = copy(player.getInventory().getHelmet());
            if (!Objects.equals(before, after)) {
                getServer().getPluginManager().callEvent(new ArmorEquipEvent(player, before, after));
            }
        });
    }

    private static ItemStack copy(ItemStack item) {
        return item == null ? null : item.clone();
    }
}
