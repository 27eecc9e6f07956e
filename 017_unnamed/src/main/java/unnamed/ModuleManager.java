package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds every module of the client, by class and by name. */
public class ModuleManager {
    private final ClientContext context;
    private final Map<Class<? extends Module>, Module> modules = new LinkedHashMap<>();
    private final ModuleMap entries = new ModuleMap();

    public ModuleManager(ClientContext context) {
        this.context = context;
    }

    public ClientContext getContext() {
        return context;
    }

    public <T extends Module> T register(T module) {
        modules.put(module.getClass(), module);
        entries.put(module.getClass().getSimpleName(), NamedModule.of(module.getClass().getSimpleName(), module));
        return module;
    }

    @SuppressWarnings("unchecked")
    public <T extends Module> T getModule(Class<? extends T> type) {
        return (T) modules.get(type);
    }

    public <T extends Module> T get(Class<? extends T> type) {
        return getModule(type);
    }

    public Module getByName(String name) {
        for (Module module : modules.values()) {
            if (module.getName2().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }

    /** Saves each module's config file. */
    public ModuleManager getSaver() {
        return this;
    }

    public void save() {
        for (Module module : modules.values()) {
            try {
                if (module.getConfig() != null) {
                    module.getConfig().save();
                }
            } catch (java.io.IOException e) { // reported, as a module's load is; the others are still saved
                module.getLogger().warn("Config not saved: " + module.getName(), e);
            }
        }
    }

    public Module findModule(String name) {
        return getByName(name);
    }

    /** Each module, under its class's name. */
    public ModuleMap getModules() {
        return entries;
    }

    /** Where the client keeps its files. */
    public ClientContext getEnvironment() {
        return context;
    }

    public Map<String, NamedModule<?>> getEntries() {
        return getModules();
    }

    public Map<String, NamedModule<?>> getModuleMap() {
        return getModules();
    }

    // 020's module manager: ModCore makes it with no context, and init() registers 020's modules (by class name, so
    // that a module whose class isn't in the build is left out); 020's code finds them by name through the last one made.
    private static final String[] MODULES_020 = {"AimAssist", "AntiAfk", "AutoBridge", "AutoBridge2", "AutoPlacer",
        "AutoWalkModule", "AxisSnapper", "BlockEsp", "BlockScanner", "ChatAutoReply", "ChatNumberFormatter", "ChestStealer",
        "ChunkBorders", "DamageNumbers", "DepthMask", "EntityCleaner", "EntityEsp", "EntityTargetModule", "EntityTrails",
        "Freecam", "Freecam2", "GammaModule", "GuiModule", "HudOverlay", "MovementMonitor", "NameTags", "NameTags2",
        "NameTracker", "PassiveModule", "PathTracer", "PlayerLogger", "RenderDistanceModule", "RenderModule2", "SlowFall",
        "TriggerBot", "VerticalFly", "ViewRestore"};
    private static ModuleManager current;

    public ModuleManager() {
        this(null);
    }

    public void init() {
        current = this;
        for (String name : MODULES_020) {
            try {
                java.lang.reflect.Constructor<?> constructor = Class.forName("unnamed." + name).getDeclaredConstructor();
                if (Module.class.isAssignableFrom(constructor.getDeclaringClass())) {
                    constructor.setAccessible(true);
                    register((Module) constructor.newInstance());
                }
            } catch (ClassNotFoundException | NoSuchMethodException | LinkageError notBuilt) {
                // not in this build, or another part's class of that name
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
    }

    public static Module getModule(String name) {
        return current.getByName(name);
    }

    public static Module findByName(String name) {
        return current.getByName(name);
    }

    public java.util.List<Module> getModuleList() {
        return new java.util.ArrayList<>(modules.values());
    }

    public java.util.List<Module> getList() {
        return getModuleList();
    }
}
