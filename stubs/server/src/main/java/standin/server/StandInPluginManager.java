/*
 * Reads each jar's plugin.yml in file-name order, orders plug-ins depth first so each follows the
 * ones in its depend list, and loads them in that order, skipping any whose dependency did not
 * load. Enabling follows load order and disabling runs in reverse.
 */
package standin.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredListener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.yaml.snakeyaml.Yaml;

/**
 * The stand-in server's plug-in manager: loads the jars of a folder by their plugin.yml (name, main,
 * depend), in the order their dependencies ask, and registers and calls event handlers as Bukkit does.
 */
public class StandInPluginManager implements PluginManager {
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Logger logger;

    public StandInPluginManager(Logger logger) {
        this.logger = logger;
    }

    @SuppressWarnings("unchecked")
    public void loadPlugins(Server server, File folder) {
        Map<String, Map<String, Object>> descriptions = new LinkedHashMap<>();
        Map<String, File> files = new HashMap<>();
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        Arrays.sort(jars == null ? new File[0] : jars);
        for (File jar : jars == null ? new File[0] : jars) {
            try (JarFile jarFile = new JarFile(jar); InputStream in = jarFile.getInputStream(jarFile.getEntry("plugin.yml"))) {
                Map<String, Object> description = (Map<String, Object>) new Yaml().load(in);
                descriptions.put((String) description.get("name"), description);
                files.put((String) description.get("name"), jar);
            } catch (IOException | RuntimeException e) {
                logger.log(Level.SEVERE, "Could not load '" + jar + "': no valid plugin.yml", e);
            }
        }
        Map<String, PluginClassLoader> loaders = new HashMap<>();
        Set<String> order = new LinkedHashSet<>();
        descriptions.keySet().forEach(name -> visit(name, descriptions, order, new LinkedHashSet<>()));
        for (String name : order) {
            List<PluginClassLoader> dependencies = new ArrayList<>();
            for (String dependency : depends(descriptions.get(name))) {
                if (!loaders.containsKey(dependency)) {
                    logger.severe("Could not load '" + files.get(name) + "': unknown dependency " + dependency);
                    dependencies = null;
                    break;
                }
                dependencies.add(loaders.get(dependency));
            }
            if (dependencies == null) {
                continue;
            }
            try {
                PluginClassLoader loader = new PluginClassLoader(getClass().getClassLoader(), server, name,
                        (String) descriptions.get(name).get("main"), files.get(name), new File(folder, name), dependencies);
                loaders.put(name, loader);
                plugins.put(name, loader.getPlugin());
                loader.getPlugin().onLoad();
            } catch (Exception | LinkageError e) {
                logger.log(Level.SEVERE, "Could not load '" + files.get(name) + "'", e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> depends(Map<String, Object> description) {
        Object depend = description.get("depend");
        return depend instanceof List ? (List<String>) depend : Collections.emptyList();
    }

    /** Puts a plug-in after the plug-ins it depends on. */
    private static void visit(String name, Map<String, Map<String, Object>> descriptions, Set<String> order, Set<String> path) {
        if (order.contains(name) || !descriptions.containsKey(name) || !path.add(name)) {
            return;
        }
        depends(descriptions.get(name)).forEach(dependency -> visit(dependency, descriptions, order, path));
        order.add(name);
    }

    public void enablePlugins() {
        for (JavaPlugin plugin : new ArrayList<>(plugins.values())) {
            logger.info("Enabling " + plugin.getName());
            try {
                // Bukkit fires a PluginEnableEvent after enabling a plug-in; none is called here.
                plugin.setEnabled(true);
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Error occurred while enabling " + plugin.getName(), e);
                disablePlugin(plugin);
            }
        }
    }

    public void disablePlugins() {
        List<JavaPlugin> reversed = new ArrayList<>(plugins.values());
        Collections.reverse(reversed);
        reversed.forEach(this::disablePlugin);
    }

    /**
     * Bukkit's disablePlugin also cancels the plug-in's scheduled tasks; here they stay queued and
     * still run.
     */
    private void disablePlugin(JavaPlugin plugin) {
        if (plugin.isEnabled()) {
            logger.info("Disabling " + plugin.getName());
            try {
                plugin.setEnabled(false);
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Error occurred while disabling " + plugin.getName(), e);
            }
            callEvent(new PluginDisableEvent(plugin));
        }
        HandlerList.unregisterAll(plugin);
    }

    @Override
    public Plugin getPlugin(String name) { return plugins.get(name); }

    @Override
    public Plugin[] getPlugins() { return plugins.values().toArray(new Plugin[0]); }

    /**
     * Registers each @EventHandler method with the handler list that its event class, or the
     * nearest superclass, returns from a static getHandlerList(); an event without one can't be
     * listened to, and nothing of the listener is registered.
     */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Bukkit throws an IllegalPluginAccessException when the plug-in is not enabled; no such
        // check is made here.
        Set<Method> methods = new LinkedHashSet<>(Arrays.asList(listener.getClass().getMethods()));
        methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
        Map<Method, HandlerList> handlers = new LinkedHashMap<>();
        for (Method method : methods) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation == null || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                continue;
            }
            handlers.put(method, handlerList(method.getParameterTypes()[0]));
        }
        handlers.forEach((method, list) -> {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            list.register(new RegisteredListener(listener, method, annotation.priority(), plugin, annotation.ignoreCancelled()));
        });
    }

    private static HandlerList handlerList(Class<?> eventClass) {
        for (Class<?> type = eventClass; type != null && type != Event.class; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod("getHandlerList");
                method.setAccessible(true);
                return (HandlerList) method.invoke(null);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("Unable to find handler list for event " + eventClass.getName()
                + ". Static getHandlerList method required!");
    }

    @Override
    public void callEvent(Event event) {
        // Bukkit skips handlers of disabled plug-ins and logs an exception a handler throws; here
        // a thrown exception ends the loop and reaches the caller.
        for (RegisteredListener listener : event.getHandlers().getRegisteredListeners()) {
            listener.callEvent(event);
        }
    }
}
