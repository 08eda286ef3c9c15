package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/** Stand-in for Bukkit's Command: a name, aliases, and what executes and completes it. */
public abstract class Command {
    private final String name;
    private List<String> aliases = new ArrayList<>();
    private CommandMap commandMap;

    protected Command(String name) {
        this.name = name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    /** Completes the last argument with the names of the online players, as Bukkit does. */
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) throws IllegalArgumentException {
        List<String> names = new ArrayList<>();
        String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.getName().toLowerCase().startsWith(last)) {
                names.add(player.getName());
            }
        }
        return names;
    }

    public String getName() { return name; }

    public List<String> getAliases() { return aliases; }

    public Command setAliases(List<String> aliases) {
        this.aliases = new ArrayList<>(aliases);
        return this;
    }

    /**
     * Bukkit returns false and keeps the old map when the command is already registered to another
     * one; this stub always replaces it.
     */
    public boolean register(CommandMap commandMap) {
        this.commandMap = commandMap;
        return true;
    }

    public boolean unregister(CommandMap commandMap) {
        if (this.commandMap != commandMap) {
            return false;
        }
        this.commandMap = null;
        return true;
    }
}
