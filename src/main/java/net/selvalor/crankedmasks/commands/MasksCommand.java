/*
 * "/mask" (with aliases "masks" and "maskss") opens the mask menu for the sending player and plays
 * a chest-open sound; senders that are not players get no response.
 */
package net.selvalor.crankedmasks.commands;

import me.mattstudios.mf.annotations.Alias;
import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.crankedmasks.inventory.MasksInventory;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Command("mask")
@Alias({"masks", "maskss"})
public class MasksCommand extends CommandBase {

    @Default
    public void mainCommand(CommandSender sender){
        if(!(sender instanceof Player)){
            return;
        }
        Player player = (Player) sender;

        // A new inventory is built on every call, so no menu state is shared between players or
        // invocations.
        MasksInventory masksInventory = new MasksInventory();

        masksInventory.getUI().open(player);

        player.playSound(player.getLocation(),
                Sound.CHEST_OPEN, 2f, 2f);
    }

}
