package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.ao;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The client's hub: the game, the config directory and the module manager. start() creates and wires them; the
 * game's hooks (ao) call tick().
 */
public class ClientContext {
    private static final Logger LOGGER = LogManager.getLogger("client");
    private static ClientContext instance;
    private final ao minecraft;
    private final Path directory;
    private ModuleManager moduleManager;
    private EnumSettingRegistry relationManager;
    private Object pageManager;
    private net.minecraft.gs commands = new net.minecraft.gs();

    private ClientContext(ao minecraft, Path directory) {
        this.minecraft = minecraft;
        this.directory = directory;
    }

    /** Starts the client in the given game: its config directory, its module manager and every module. */
    public static ClientContext start(ao minecraft, Path directory) {
        try {
            Files.createDirectories(directory);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        instance = new ClientContext(minecraft, directory);
        instance.relationManager = new EnumSettingRegistry(instance, "relations.json");
        ModuleManager modules = new ModuleManager(instance);
        instance.moduleManager = modules;
        // the profiles (by name, so that the client starts while the config library doesn't compile)
        try {
            instance.pageManager = Class.forName("unnamed.DataFileManager").getConstructor(ModuleManager.class, int.class).newInstance(modules, 1);
        } catch (ClassNotFoundException | LinkageError notBuilt) {
            LOGGER.info("Profiles not built");
        } catch (ReflectiveOperationException e) {
            LOGGER.error("The profiles failed to start", e.getCause());
        }
        modules.register(new HudModule(modules));
        // the part's modules, each made with the module manager (by name, so that one that doesn't compile yet is left out)
        for (String name : MODULES) {
            try {
                modules.register((Module) Class.forName("unnamed." + name).getConstructor(ModuleManager.class).newInstance(modules));
            } catch (ClassNotFoundException | LinkageError notBuilt) {
                LOGGER.info("Module not built: " + name);
            } catch (ReflectiveOperationException e) {
                LOGGER.error("Module " + name + " failed to start", e.getCause());
            }
        }
        // the command registry with its commands (by name, so that the client starts while it doesn't compile yet)
        try {
            instance.commands = (net.minecraft.gs) Class.forName("unnamed.CommandRegistry").getConstructor(ClientContext.class).newInstance(instance);
        } catch (ClassNotFoundException | LinkageError notBuilt) {
            LOGGER.info("Commands not built");
        } catch (ReflectiveOperationException e) {
            LOGGER.error("The commands failed to start", e.getCause());
        }
        return instance;
    }

    private static final String[] MODULES = {"KillAura", "AimAssist", "SilentAim", "AutoWeapon", "InventoryHelper", "InventoryCleaner", "EffectRemover", "PlayerESP", "Sprint", "PositionStore"};

    /** The game's tick: the tick and motion events the modules on the event bus wait for. */
    public static void tick() {
        if (instance != null) {
            EventBus.post(new UpdateEvent2());
            EventBus.post(new MotionEvent(instance.minecraft.Y.n, instance.minecraft.Y.k, 0D, 0D, 0D, true));
        }
    }

    /** A packet from the server: the packet event the modules wait for. */
    public static void packet(net.minecraft.t0<?> packet) {
        if (instance != null) {
            EventBus.post(new ValueHolder2(packet));
        }
    }

    /** A frame, once the world is drawn: the render event, with the screen's scaling (the stand-in game has no partial tick). */
    public static void render(net.minecraft.client.tg resolution) {
        if (instance != null) {
            EventBus.post(new OptionValue(resolution, 1F));
        }
    }

    /** A typed line: the command registry runs the command it names; true where it did (the game doesn't send the line). */
    public static boolean chat(String line) {
        return instance != null && instance.commands.b(line);
    }

    /** A key press or release: a press toggles the modules bound to the key (by the key handler, which reads the window's keyboard). */
    public static void key(int keyCode) {
        if (instance != null && org.lwjgl.input.Keyboard.isCreated()) {
            KeyHandler.handleKeyboard();
        }
    }

    public EnumSettingRegistry getRelationManager() {
        return relationManager;
    }

    public net.minecraft.gs getCommands() {
        return commands;
    }

    public static ClientContext getInstance() {
        return instance;
    }

    /** An obfuscator's flag table that the logging components read and set; nothing reads what it holds. */
    private static int[] flags;

    public static int[] getFlags() {
        return flags;
    }

    public static void setFlags(int[] flags) {
        ClientContext.flags = flags;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public ao getMinecraft() {
        return minecraft;
    }

    public Path getDirectory() {
        return directory;
    }

    public Path getConfigDirectory() {
        return directory;
    }

    public Path getBaseDirectory() {
        return directory;
    }

    /** The profiles: every module's settings saved under a name and loaded back (PageCommand). */
    @SuppressWarnings("unchecked")
    public <T> T getPageManager() {
        return (T) pageManager;
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public ModuleManager getModules() {
        return moduleManager;
    }
}
