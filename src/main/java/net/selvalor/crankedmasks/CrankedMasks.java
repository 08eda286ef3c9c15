/*
 * Bukkit plugin entry point that builds the shared services in onEnable and hands them out through
 * getters and a static instance. The order matters: language messages load first, then the mask
 * register is initialized, then config files are set up, and only then is the command manager
 * created. The Mask argument resolver and the "#masks" completion are registered before any
 * command is registered, and the mask listener is attached last.
 */
package net.selvalor.crankedmasks;

import java.util.stream.Collectors;

import me.mattstudios.mf.base.CommandManager;
import me.mattstudios.mf.base.components.TypeResult;

import net.selvalor.crankedmasks.commands.AdminMaskCommand;
import net.selvalor.crankedmasks.commands.MasksCommand;
import net.selvalor.crankedmasks.language.LanguageHandler;
import net.selvalor.crankedmasks.listeners.MaskListener;
import net.selvalor.crankedmasks.struct.Mask;
import net.selvalor.crankedmasks.struct.MasksRegister;
import net.selvalor.crankedmasks.struct.config.MaskConfigManager;
import net.selvalor.crankedutils.utils.PluginUtils;

import org.bukkit.plugin.java.JavaPlugin;

public class CrankedMasks extends JavaPlugin {

    /**
     * Set at the start of onEnable and cleared in onDisable, so getInstance returns null before
     * enable and after disable.
     */
    private static CrankedMasks instance;

    private MasksRegister masksRegister;
    private LanguageHandler languageHandler;
    private CommandManager commandManager;
    private MaskConfigManager maskConfigManager;

    public void onEnable(){
        instance = this;
        languageHandler = new LanguageHandler(this);
        languageHandler.load();

        masksRegister = new MasksRegister();
        masksRegister.initialize();

        maskConfigManager = new MaskConfigManager(this);
        maskConfigManager.setupFiles();

        commandManager = new CommandManager(this);

        // Runs before the register calls below so that commands using Mask arguments or "#masks"
        // completions find their handlers already in place.
        registerCommandParameters();
        registerCommandCompletion();

        commandManager.register(new AdminMaskCommand(this));
        commandManager.register(new MasksCommand());

        PluginUtils.registerListeners(this, new MaskListener());
    }

    private void registerCommandParameters(){
        commandManager.getParameterHandler().register(Mask.class, argument -> {
            // Treats the typed argument as a mask name: it is turned into an ID, then the ID into
            // a Mask, and the raw argument travels in the TypeResult alongside the looked-up mask.
            Mask mask = masksRegister.getMaskFromID(masksRegister.getMaskIDFromName(String.valueOf(argument)));
            return new TypeResult(mask, argument);
        });
    }

    private void registerCommandCompletion(){
        // Ignores the typed input and always suggests the ID of every registered mask.
        commandManager.getCompletionHandler().register("#masks", input ->
                masksRegister.getMasks().stream().map(Mask::getID)
                        .collect(Collectors.toList()));
    }

    public void onDisable(){
        instance = null;
    }

    public MasksRegister getMasksRegister() {
        return masksRegister;
    }

    public LanguageHandler getLanguageHandler() {
        return languageHandler;
    }

    public CommandManager getCommandManager() {
        return commandManager;
    }

    public MaskConfigManager getMaskConfigManager() {
        return maskConfigManager;
    }

    public static CrankedMasks getInstance() {
        return instance;
    }

}
