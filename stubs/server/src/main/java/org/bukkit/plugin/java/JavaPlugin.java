package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin: a plug-in's main class, set up by the loader that loaded its jar. */
public abstract class JavaPlugin implements Plugin {
    private String name;
    private File file;
    private File dataFolder;
    private Server server;
    private Logger logger;
    private boolean enabled;

    final void init(Server server, String name, File file, File dataFolder) {
        this.server = server;
        this.name = name;
        this.file = file;
        this.dataFolder = dataFolder;
        this.logger = Logger.getLogger(name);
    }

    @Override
    public String getName() { return name; }

    @Override
    public File getDataFolder() { return dataFolder; }

    @Override
    public Logger getLogger() { return logger; }

    @Override
    public Server getServer() { return server; }

    @Override
    public boolean isEnabled() { return enabled; }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public File getFile() { return file; }

    public void onLoad() {}

    @Override
    public void onEnable() {}

    @Override
    public void onDisable() {}

    /**
     * The plug-in whose loader loaded the class. When the class came from elsewhere (in-process
     * tests put the plug-ins' classes on the class path), the plug-in whose jar holds it.
     */
    public static JavaPlugin getProvidingPlugin(Class<?> clazz) {
        if (clazz.getClassLoader() instanceof PluginClassLoader) {
            return ((PluginClassLoader) clazz.getClassLoader()).getPlugin();
        }
        String entry = clazz.getName().replace('.', '/') + ".class";
        for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
            try (JarFile jar = new JarFile(((JavaPlugin) plugin).getFile())) {
                if (jar.getEntry(entry) != null) {
                    return (JavaPlugin) plugin;
                }
            } catch (IOException ignored) {
                // not a jar that can be read: not the provider
            }
        }
        throw new IllegalArgumentException(clazz + " is not provided by a plug-in");
    }
}
