package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Bukkit's SimpleCommandMap. Commands are kept in knownCommands under their label,
 * "prefix:label" and their aliases; matt-framework reads that field by reflection.
 */
public class SimpleCommandMap implements CommandMap {
    protected final Map<String, Command> knownCommands = new HashMap<>();

    @Override
    public boolean register(String label, String fallbackPrefix, Command command) {
        // Unlike Bukkit, a clashing alias stays in the command's alias list, and a label never
        // displaces a command that holds it only as an alias.
        label = label.toLowerCase(Locale.ROOT).trim();
        String prefix = fallbackPrefix.toLowerCase(Locale.ROOT).trim();
        knownCommands.put(prefix + ":" + label, command);
        boolean registered = knownCommands.putIfAbsent(label, command) == null;
        for (String alias : command.getAliases()) {
            knownCommands.putIfAbsent(alias.toLowerCase(Locale.ROOT), command);
            knownCommands.put(prefix + ":" + alias.toLowerCase(Locale.ROOT), command);
        }
        command.register(this);
        return registered;
    }

    @Override
    public boolean register(String fallbackPrefix, Command command) {
        return register(command.getName(), fallbackPrefix, command);
    }

    @Override
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ", -1);
        Command command = getCommand(parts[0]);
        if (command == null) {
            return false;
        }
        // Exceptions from execute pass through here; Bukkit wraps them in CommandException.
        command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        return true;
    }

    @Override
    public Command getCommand(String name) {
        return knownCommands.get(name.toLowerCase(Locale.ROOT));
    }

    /** The completions for the last word of the line; null when no command has that label. */
    @Override
    public List<String> tabComplete(CommandSender sender, String cmdLine) {
        String[] parts = cmdLine.split(" ", -1);
        Command command = getCommand(parts[0]);
        if (command == null) {
            return null;
        }
        List<String> completions = command.tabComplete(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        return completions == null ? new ArrayList<>() : completions;
    }
}
