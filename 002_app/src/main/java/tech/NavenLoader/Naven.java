package tech.NavenLoader;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.chunk.CommandManager;
import app.chunk.ConfigHandler;
import app.chunk.EntityTracker;
import app.chunk.EntityTrackerModule;
import app.chunk.EntryRunner;
import app.chunk.EventBus;
import app.chunk.HandlerRegistry;
import app.chunk.HasValueManager;
import app.chunk.ModuleConfigIO;
import app.chunk.ModuleManager;
import app.chunk.MouseInput;
import app.chunk.ResourceHolder;
import app.chunk.SettingsIO;
import app.chunk.TaskRunner;
import app.chunk.TextStorage;

/**
 * The client: the game calls {@link #start()} once it is up. It creates the event manager, the value
 * manager (modules register their settings while they are built), the modules, notifications, commands
 * and config files, then loads the configs; {@link #stop()} saves them.
 */
public class Naven {
    private static Naven instance;
    private final EventBus eventManager;
    private final HandlerRegistry valueManager;
    private final HasValueManager hasValueManager;
    private final ModuleManager moduleManager;
    private final EntryRunner notificationManager;
    private final ResourceHolder fontManager;
    private final List<ConfigHandler> configs;

    private Naven() {
        instance = this;
        this.eventManager = new EventBus();
        this.valueManager = new HandlerRegistry();
        this.hasValueManager = new HasValueManager();
        this.moduleManager = new ModuleManager();
        this.notificationManager = new EntryRunner();
        this.eventManager.register(new Object[]{this.notificationManager, new EntityTracker(), new EntityTrackerModule(), new MouseInput()});
        this.fontManager = new ResourceHolder();
        new CommandManager();
        new TaskRunner();
        this.configs = Arrays.asList(new ModuleConfigIO(), new SettingsIO(), new TextStorage());
    }

    public static Naven getInstance() {
        return instance;
    }

    /** Creates the client once and loads its config files. */
    public static Naven start() {
        if (instance == null) {
            try {
                new Naven().load();
            } catch (RuntimeException | Error e) {
                instance = null;
                throw e;
            }
        }
        return instance;
    }

    public void load() {
        for (ConfigHandler config : this.configs) {
            try {
                config.load(new Object[0]);
            } catch (IOException | RuntimeException e) {
                System.err.println("Config " + config.getFile() + ": " + e);
            }
        }
    }

    /** Saves the config files, as the game does when it closes. */
    public void stop() {
        for (ConfigHandler config : this.configs) {
            try {
                config.save(new Object[0]);
            } catch (IOException | RuntimeException e) {
                System.err.println("Config " + config.getFile() + ": " + e);
            }
        }
    }

    public EventBus getEventManager() {
        return this.eventManager;
    }

    public HandlerRegistry getValueManager() {
        return this.valueManager;
    }

    public HasValueManager getHasValueManager() {
        return this.hasValueManager;
    }

    public ModuleManager getModuleManager() {
        return this.moduleManager;
    }

    public EntryRunner getNotificationManager() {
        return this.notificationManager;
    }

    public ResourceHolder getFontManager() {
        return this.fontManager;
    }
}
