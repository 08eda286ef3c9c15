package org.bukkit.plugin.java;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

import org.bukkit.Server;

/**
 * Stand-in for Bukkit's PluginClassLoader: loads one plug-in jar, asking the server first, then the
 * jar, then the loaders of the plug-ins it depends on; then creates the plug-in's main class.
 */
public final class PluginClassLoader extends URLClassLoader {
    private final List<PluginClassLoader> dependencies;
    private final JavaPlugin plugin;

    public PluginClassLoader(ClassLoader parent, Server server, String name, String main, File file, File dataFolder,
                             List<PluginClassLoader> dependencies) throws MalformedURLException, ReflectiveOperationException {
        super(new URL[]{file.toURI().toURL()}, parent);
        this.dependencies = dependencies;
        this.plugin = Class.forName(main, true, this).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(server, name, file, dataFolder);
    }

    public JavaPlugin getPlugin() { return plugin; }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        try {
            return super.findClass(name);
        } catch (ClassNotFoundException notInJar) {
            for (PluginClassLoader dependency : dependencies) {
                try {
                    return dependency.loadClass(name);
                } catch (ClassNotFoundException ignored) {
                    // try the next dependency
                }
            }
            throw notInJar;
        }
    }
}
