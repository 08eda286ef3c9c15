/*
 * Admin "/cm" command, with every subcommand gated by the cranked.admin permission: it shows help,
 * gives a player one or several masks, gives a founder mask, or reloads messages and configs. The
 * language handler and config manager are taken from the plugin at construction, so the plugin has
 * to have created them first, which its onEnable does before registering this command. Mask IDs
 * are resolved through MasksRegister, and unknown IDs are answered with the INVALID_MASK message.
 */
package net.selvalor.crankedmasks.commands;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Completion;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.annotations.Permission;
import me.mattstudios.mf.annotations.SubCommand;
import me.mattstudios.mf.annotations.WrongUsage;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.crankedmasks.CrankedMasks;
import net.selvalor.crankedmasks.CrankedMasksAPI;
import net.selvalor.crankedmasks.language.Language;
import net.selvalor.crankedmasks.language.LanguageHandler;
import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedmasks.struct.MasksRegister;
import net.selvalor.crankedmasks.struct.config.MaskConfigManager;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Command("cm")
public class AdminMaskCommand extends CommandBase {

    private final LanguageHandler languageHandler;
    private final MaskConfigManager maskConfigManager;

    /**
     * Holds the same handler objects the plugin owns, so reloading them here changes what the rest
     * of the plugin sees.
     */
    public AdminMaskCommand(CrankedMasks plugin){
        languageHandler = plugin.getLanguageHandler();
        maskConfigManager = plugin.getMaskConfigManager();
    }

    @Default
    @Permission("cranked.admin")
    public void mainCommand(CommandSender sender){
        Language.ADMIN_COMMAND_HELP.send(sender);
    }

    // /cm mask <player> <mask(s)>
    @SubCommand("mask")
    @WrongUsage("&cUsage: /cm mask <player> <mask(s)>")
    @Permission("cranked.admin")
    public void maskCommand(CommandSender sender, @Completion("#players") Player player, @Completion("#masks") String[] masks){
        if(masks == null) {
            Language.INVALID_MASK.send(sender);
            return;
        }
        // The first ID also supplies the buildMultiMask call for multi-mask items.
        Mask mask = MasksRegister.getInstance().getMaskFromID(masks[0]);
        if(mask == null) {
            Language.INVALID_MASK.send(sender);
            return;
        }
        // A single ID gives that mask's own item; otherwise a combined item is built below.
        if(masks.length == 1){
            player.getInventory().addItem(mask.getItem());
            return;
        }
        // distinct drops repeated IDs by equality, so "fire fire ice" becomes [fire, ice], and it
        // also collapses several unknown IDs into one null.
        List<Mask> multiMasks = Arrays.stream(masks).map(id -> MasksRegister.getInstance().getMaskFromID(id)).distinct().collect(Collectors.toList());
        // If any ID fails to resolve, the whole command is rejected and nothing is given.
        if(multiMasks.contains(null)) {
            Language.INVALID_MASK.send(sender);
            return;
        }
        // The first mask builds the combined item from the full list, which includes the first
        // mask itself.
        player.getInventory().addItem(mask.buildMultiMask(multiMasks));
    }

    // /cm founder <player>
    @SubCommand("founder")
    @WrongUsage("&cUsage: /cm founder <player>")
    @Permission("cranked.admin")
    public void founderCommand(CommandSender sender, @Completion("#players") Player player){
        player.getInventory().addItem(CrankedMasksAPI.buildFounderMask());
    }

    @SubCommand("reload")
    @WrongUsage("&cUsage: /cm reload")
    @Permission("cranked.admin")
    public void reloadCommand(Player sender){
        // Sent before the reload so it uses the old messages, while the finish message below uses
        // the freshly loaded ones.
        Language.ADMIN_RELOADING.send(sender);
        long then = System.currentTimeMillis();
        // Reload language messages
        languageHandler.load();
        // Reload configs
        maskConfigManager.reloadFiles();
        // Elapsed milliseconds replace %took%, e.g. a start at 1000 and an end at 1012 report
        // "12".
        long diff = System.currentTimeMillis() - then;
        Language.ADMIN_RELOADED.send(sender, str -> str.replace("%took%", String.valueOf(diff)));
    }

}
