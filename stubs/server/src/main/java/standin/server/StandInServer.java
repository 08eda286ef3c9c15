/*
 * Routes every log record, with its chain of causes, through one handler to the output stream,
 * then loads and enables the plug-ins. The handle method splits each console line into a verb, a
 * player name and the rest; player lines need that player online, and the scheduler's tasks run
 * after each line. Click lines derive an InventoryAction, fire an InventoryClickEvent and, unless
 * it is cancelled, move items between the slot and the cursor.
 */
package standin.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

/**
 * Stand-in for a Minecraft 1.8 server running Bukkit, which can't be had here. It loads the jars
 * in plugins/, enables them, and reads console lines: commands, and lines that do what a player's
 * game client would (join, quit, as, tab, give, click, inv, use, attack), until "stop". Everything
 * sent to the console or logged goes to one output stream.
 *
 * It reports Bukkit version 1.14 so that triumph-gui tags its menu items in the item meta's
 * persistent data container, which this server keeps, rather than through the game's own classes.
 */
public final class StandInServer implements Server {
    static final World WORLD = () -> "world";

    private final File folder;
    private final PrintStream out;
    private final Logger logger = Logger.getLogger("Minecraft");
    private final StandInPluginManager pluginManager = new StandInPluginManager(logger);
    private final StandInScheduler scheduler = new StandInScheduler();
    private final SimpleCommandMap commandMap = new SimpleCommandMap();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final List<StandInPlayer> online = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) { print(message); }

        @Override
        public String getName() { return "CONSOLE"; }

        @Override
        public boolean isOp() { return true; }

        @Override
        public boolean hasPermission(String name) { return true; }
    };

    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File("."), System.out);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.handle(line);
        }
        server.stop();
    }

    /** Sends the log to the output stream, loads and enables the plug-ins in plugins/. */
    public void start() {
        Logger root = Logger.getLogger("");
        for (Handler handler : root.getHandlers()) {
            root.removeHandler(handler);
        }
        Handler toOutput = new Handler() {
            @Override
            public void publish(LogRecord record) { print(getFormatter().format(record)); }

            @Override
            public void flush() { out.flush(); }

            @Override
            public void close() {}
        };
        toOutput.setFormatter(new Formatter() {
            @Override
            public String format(LogRecord record) {
                String name = record.getLoggerName();
                StringBuilder text = new StringBuilder("[" + record.getLevel() + "] ")
                        .append(name == null || name.isEmpty() || name.equals("Minecraft") ? "" : "[" + name + "] ")
                        .append(formatMessage(record));
                for (Throwable e = record.getThrown(); e != null; e = e.getCause()) {
                    text.append(System.lineSeparator()).append(e);
                    for (StackTraceElement element : e.getStackTrace()) {
                        text.append(System.lineSeparator()).append("\tat ").append(element);
                    }
                }
                return text.toString();
            }
        });
        root.addHandler(toOutput);
        Bukkit.setServer(this);
        pluginManager.loadPlugins(this, new File(folder, "plugins"));
        pluginManager.enablePlugins();
        scheduler.runDueTasks();
        logger.info("Done: type a command, or stop");
    }

    public void stop() {
        new ArrayList<>(online).forEach(player -> handle("quit " + player.getName()));
        pluginManager.disablePlugins();
        logger.info("Stopped");
    }

    void print(String line) {
        synchronized (out) {
            out.println(line);
            out.flush();
        }
    }

    /** Carries out one console line, then the tasks that came due. */
    public void handle(String line) {
        String[] words = line.replaceFirst("^\\s+", "").split(" ", 3);
        StandInPlayer player = words.length > 1 ? players.get(words[1]) : null;
        String rest = words.length > 2 ? words[2] : "";
        try {
            if (words[0].equals("join") && words.length > 1) {
                join(words[1], rest.equals("op"));
            } else if (isPlayerLine(words[0]) && (player == null || !online.contains(player))) {
                print(words.length > 1 ? words[1] + " is not online" : "Usage: " + words[0] + " <player> ...");
            } else if (words[0].equals("quit")) {
                pluginManager.callEvent(new PlayerQuitEvent(player));
                player.closeInventory();
                online.remove(player);
                print(player.getName() + " left the game");
            } else if (words[0].equals("as")) {
                if (!player.performCommand(rest)) {
                    player.sendMessage("Unknown command. Type \"/help\" for help.");
                }
            } else if (words[0].equals("tab")) {
                List<String> completions = commandMap.tabComplete(player, stripSlash(rest));
                print("completions: " + (completions == null ? "(no such command)" : String.join(", ", completions)));
            } else if (words[0].equals("give")) {
                String[] args = rest.split(" ");
                Material material = Material.matchMaterial(args[0]);
                if (material == null) {
                    print("Unknown item " + args[0]);
                } else {
                    player.getInventory().addItem(new ItemStack(material, args.length > 1 ? Integer.parseInt(args[1]) : 1));
                    print("Gave " + (args.length > 1 ? args[1] : "1") + " " + material + " to " + player.getName());
                }
            } else if (words[0].equals("click")) {
                String[] args = rest.split(" ");
                click(player, Integer.parseInt(args[0]), ClickType.valueOf(args[1].toUpperCase()));
            } else if (words[0].equals("inv")) {
                printInventory(player);
            } else if (words[0].equals("use")) {
                PlayerInteractEvent event = new PlayerInteractEvent(player, player.getItemInHand());
                pluginManager.callEvent(event);
                print("use: " + (event.isCancelled() ? "cancelled" : "not cancelled"));
            } else if (words[0].equals("attack") && words.length > 2) {
                attack(words[1], rest);
            } else if (!dispatchCommand(console, line.trim())) {
                print("Unknown command. Type \"/help\" for help.");
            }
        } catch (RuntimeException e) {
            logger.log(Level.SEVERE, "Could not carry out '" + line + "'", e);
        }
        scheduler.runDueTasks();
    }

    private static boolean isPlayerLine(String word) {
        return word.matches("quit|as|tab|give|click|inv|use");
    }

    private static String stripSlash(String commandLine) {
        return commandLine.startsWith("/") ? commandLine.substring(1) : commandLine;
    }

    /**
     * CraftServer's dispatchCommand tells the sender the command is unknown when dispatch fails;
     * this one only returns false and leaves that message to its callers.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        return commandMap.dispatch(sender, stripSlash(commandLine));
    }

    private void join(String name, boolean op) {
        StandInPlayer player = players.computeIfAbsent(name, key -> new StandInPlayer(this, key));
        if (online.contains(player)) {
            print(name + " is already online");
            return;
        }
        player.setOp(op);
        online.add(player);
        print(name + " joined the game");
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /** A click on a raw slot of the open view; unless cancelled, a plain pick-up, put-down, swap or shift-move. */
    private void click(StandInPlayer player, int rawSlot, ClickType click) {
        InventoryView view = player.getOpenInventory();
        ItemStack current = view.getItem(rawSlot);
        ItemStack cursor = player.getItemOnCursor();
        InventoryAction action;
        if (current == null && cursor == null) {
            action = InventoryAction.NOTHING;
        } else if (click == ClickType.SHIFT_LEFT) {
            action = current == null ? InventoryAction.NOTHING : InventoryAction.MOVE_TO_OTHER_INVENTORY;
        } else if (cursor == null) {
            // Any click type other than LEFT and SHIFT_LEFT, such as MIDDLE or a number key, is
            // taken as a right click here, unlike in the game.
            action = click == ClickType.LEFT ? InventoryAction.PICKUP_ALL : InventoryAction.PICKUP_HALF;
        } else if (current == null || current.isSimilar(cursor)) {
            action = click == ClickType.LEFT ? InventoryAction.PLACE_ALL : InventoryAction.PLACE_ONE;
        } else {
            action = InventoryAction.SWAP_WITH_CURSOR;
        }
        InventoryClickEvent event = new InventoryClickEvent(view, view.getSlotType(rawSlot), rawSlot, click, action);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        current = view.getItem(rawSlot);
        cursor = player.getItemOnCursor();
        if (action == InventoryAction.PICKUP_ALL || action == InventoryAction.SWAP_WITH_CURSOR) {
            view.setItem(rawSlot, cursor);
            player.setItemOnCursor(current);
        } else if (action == InventoryAction.PICKUP_HALF && current != null) {
            ItemStack half = current.clone();
            half.setAmount((current.getAmount() + 1) / 2);
            current.setAmount(current.getAmount() - half.getAmount());
            view.setItem(rawSlot, current.getAmount() == 0 ? null : current);
            player.setItemOnCursor(half);
        } else if ((action == InventoryAction.PLACE_ALL || action == InventoryAction.PLACE_ONE) && cursor != null) {
            int there = current == null ? 0 : current.getAmount();
            int moved = Math.min(action == InventoryAction.PLACE_ONE ? 1 : cursor.getAmount(), cursor.getMaxStackSize() - there);
            ItemStack placed = cursor.clone();
            placed.setAmount(there + moved);
            view.setItem(rawSlot, placed);
            cursor.setAmount(cursor.getAmount() - moved);
            player.setItemOnCursor(cursor.getAmount() == 0 ? null : cursor);
        } else if (action == InventoryAction.MOVE_TO_OTHER_INVENTORY && current != null && view.getType() != InventoryType.CRAFTING) {
            Inventory other = rawSlot < view.getTopInventory().getSize() ? view.getBottomInventory() : view.getTopInventory();
            view.setItem(rawSlot, other.addItem(current).get(0));
        }
    }

    private void attack(String attackerName, String rest) {
        String[] args = rest.split(" ");
        Entity attacker = entity(attackerName);
        Entity victim = entity(args[0]);
        if (attacker == null || victim == null) {
            print("Unknown entity: " + (attacker == null ? attackerName : args[0]));
            return;
        }
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, victim, Double.parseDouble(args[1]));
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            print("attack: cancelled");
            return;
        }
        StandInEntity living = (StandInEntity) victim;
        living.setHealth(Math.max(0, living.getHealth() - event.getFinalDamage()));
        print("final damage: " + event.getFinalDamage());
    }

    private Entity entity(String name) {
        return name.equals("zombie") ? new StandInEntity("zombie") : getPlayer(name);
    }

    private void printInventory(StandInPlayer player) {
        InventoryView view = player.getOpenInventory();
        print("view: " + view.getTitle());
        print("cursor: " + describe(player.getItemOnCursor()));
        print("helmet: " + describe(player.getInventory().getHelmet()));
        for (int slot = 0; slot < view.countSlots() + (view.getType() == InventoryType.CRAFTING ? 4 : 0); slot++) {
            if (view.getItem(slot) != null) {
                print("slot " + slot + ": " + describe(view.getItem(slot)));
            }
        }
        for (PotionEffect effect : player.getActivePotionEffects()) {
            print("effect: " + effect.getType().getName() + " level " + (effect.getAmplifier() + 1) + " duration " + effect.getDuration());
        }
    }

    private static String describe(ItemStack item) {
        if (item == null) {
            return "empty";
        }
        StringBuilder text = new StringBuilder(item.getType().toString());
        if (item.getDurability() != 0) {
            text.append(':').append(item.getDurability());
        }
        text.append(" x").append(item.getAmount());
        ItemMeta meta = item.getItemMeta();
        if (meta != null && meta.hasDisplayName()) {
            text.append(" name=").append(meta.getDisplayName());
        }
        if (meta != null && meta.hasLore()) {
            text.append(" lore=").append(meta.getLore());
        }
        if (meta != null && !((StandInItemMeta) meta).getTag().isEmpty()) {
            text.append(" nbt=").append(((StandInItemMeta) meta).getTag());
        }
        return text.toString();
    }

    /** matt-framework reaches the command map through this method, by reflection. */
    public CommandMap getCommandMap() { return commandMap; }

    @Override
    public String getBukkitVersion() { return "1.14-R0.1-SNAPSHOT"; }

    @Override
    public Logger getLogger() { return logger; }

    @Override
    public StandInPluginManager getPluginManager() { return pluginManager; }

    @Override
    public StandInScheduler getScheduler() { return scheduler; }

    @Override
    public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(online); }

    @Override
    public Player getPlayer(String name) {
        StandInPlayer player = players.get(name);
        return online.contains(player) ? player : null;
    }

    @Override
    public World getWorld(String name) { return name.equals(WORLD.getName()) ? WORLD : null; }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Bukkit rejects a chest size that is not a multiple of 9 with an
        // IllegalArgumentException; any size is accepted here.
        return new StandInInventory(owner, InventoryType.CHEST, size, title);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return new StandInInventory(owner, type, type.getDefaultSize(), title);
    }
}
