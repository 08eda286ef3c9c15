package net.selvalor.crankedmasks.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import net.selvalor.crankedutils.utils.CC;

import org.bukkit.command.CommandSender;

/**
 * The plug-in's messages, each one line or more, in & colour codes. They hold these defaults until
 * LanguageHandler loads the messages file.
 */
public enum Language {
    ADMIN_COMMAND_HELP(
            "&8&m------------------------------",
            "&d&lCranked Masks &7- Admin Commands",
            "&d/cm mask <player> <mask(s)> &7- Give a mask, or one multi-mask of several",
            "&d/cm founder <player> &7- Give the founder mask",
            "&d/cm reload &7- Reload the messages and mask files",
            "&8&m------------------------------"),
    INVALID_MASK("&cThat mask does not exist."),
    ADMIN_RELOADING("&7Reloading CrankedMasks..."),
    ADMIN_RELOADED("&aReloaded CrankedMasks in %took%ms.");

    private final List<String> defaults;
    private List<String> lines;

    Language(String... defaults) {
        this.defaults = Arrays.asList(defaults);
        this.lines = this.defaults;
    }

    /** The message's key in the messages file: ADMIN_RELOADED is "admin-reloaded". */
    public String getPath() {
        return name().toLowerCase(Locale.ROOT).replace('_', '-');
    }

    public List<String> getDefaults() {
        return defaults;
    }

    void setLines(List<String> lines) {
        this.lines = new ArrayList<>(lines);
    }

    public void send(CommandSender sender) {
        send(sender, line -> line);
    }

    /** Sends each line, changed by the function, then colour-translated. */
    public void send(CommandSender sender, Function<String, String> function) {
        for (String line : lines) {
            sender.sendMessage(CC.translate(function.apply(line)));
        }
    }
}
