package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.ao;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The client's hub: the game, the config directory and the module manager. start() creates and wires them. */
public class ClientContext {
    private static final Logger LOGGER = LogManager.getLogger("client");
    private static ClientContext instance;
    private final ao minecraft;
    private final Path directory;
    private ModuleManager moduleManager;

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
        ModuleManager modules = new ModuleManager(instance);
        instance.moduleManager = modules;
        modules.register(new HudModule(modules));
        return instance;
    }

    public static ClientContext getInstance() {
        return instance;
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

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public ModuleManager getModules() {
        return moduleManager;
    }
}
