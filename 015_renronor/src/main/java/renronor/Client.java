/*
 * Holds the client's global state and hooks it into the game. start stores the game object,
 * registers the modules and file stores, loads saved settings, and last adds the single Client
 * instance to the game's hooks, through which tick, key and stop run. Modules sit in two lists,
 * the primary and the alternative set; lookups search one list or both, primary first. stop writes
 * the file stores, the module storage and the server list.
 */
package renronor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.g;
import net.minecraft.client.main.GameHooks;

/** The client's start and its state: the modules (two sets, by screen quadrant), the server list, the file stores and the game hooks. */
public class Client implements GameHooks {
    /** Which set of modules the module screen shows. */
    public enum ElementMode {
        PRIMARY, elementlayerone
    }

    /**
     * Set only by start, so getInstance gives null before it.
     */
    private static Client instance;
    public static g mc;
    /**
     * mc.y is read at each get, so the result follows the current value; before start, mc is null
     * and the call throws NullPointerException.
     */
    public static final Supplier<net.minecraft.by> localPlayer = () -> mc.y;
    public static final GameAccess game = new GameAccess();
    public static final GameAccess h = game;
    public static final Supplier<net.minecraft.by> context = localPlayer;
    /**
     * Chooses which module set each Bounds panel lists.
     */
    public static ElementMode mode = ElementMode.PRIMARY;
    public static double scaleFactor = 1.0;
    public static final ItemHelper itemHelper = new ItemHelper();
    public static final List<Object> savedPanels = new ArrayList<>();
    private static final List<Module> modules = new ArrayList<>();
    private static final List<Module> altModules = new ArrayList<>();
    public static final FileManager fileManager = new FileManager();
    public static final ModuleRegistry storage = new ModuleRegistry();
    private final List<ServerEntry> entries = new ArrayList<>();
    private ServerEntry lastEntry;

    /** The client's start, as the patched game called it: modules, stores, server list, and its hooks on the game. */
    public static void start(g game) {
        mc = game;
        GameAccess.mc = game;
        Game.bind(game);
        instance = new Client();
        // The list is cleared first, so calling start again does not add the six modules twice.
        modules.clear();
        modules.add(new ElementLayerModule());
        modules.add(new AutoPotion());
        modules.add(new AutoSprint());
        modules.add(new ForwardTeleport());
        modules.add(new Freecam());
        modules.add(new ToggleStepBoost());
        fileManager.add(new TypedValueFileStore("settings.txt", true, true));
        fileManager.add(new ListFileStore("entities.txt", true, true));
        storage.addDefaultModule();
        fileManager.loadAll();
        // Module files missing on disk are skipped rather than loaded.
        for (StorageFile file : storage.getModules()) {
            if (file.getFile().exists()) {
                file.load();
            }
        }

        // The hook is added last, after the modules and stores are set up.
        game.hooks.add(instance);
    }

    public static Client getInstance() {
        return instance;
    }

    public List<ServerEntry> getEntries() {
        return entries;
    }

    public ServerEntry getLastEntry() {
        return lastEntry;
    }

    public void setLastEntry(ServerEntry entry) {
        lastEntry = entry;
    }

    public static List<Module> getModules() {
        return modules;
    }

    public static List<Module> getModuleList() {
        // A new list is built on each call, primary modules before alternative ones, so changing
        // it leaves both sets untouched.
        List<Module> all = new ArrayList<>(modules);
        all.addAll(altModules);
        return all;
    }

    public static List<Module> getModules(Module.ElementLayer layer) {
        return inLayer(modules, layer);
    }

    public static List<Module> getAltModules(Module.ElementLayer layer) {
        return inLayer(altModules, layer);
    }

    /**
     * Keeps the set's order, and gives an empty list when no module is in the layer.
     */
    private static List<Module> inLayer(List<Module> set, Module.ElementLayer layer) {
        List<Module> found = new ArrayList<>();
        for (Module module : set) {
            if (module.getLayer() == layer) {
                found.add(module);
            }
        }
        return found;
    }

    public static Module getModule(String name) {
        return find(modules, name);
    }

    public static Module getAltModule(String name) {
        return find(altModules, name);
    }

    /**
     * When both sets hold a module of that name, the primary one wins.
     */
    public static Module findModule(String name) {
        Module module = getModule(name);
        return module != null ? module : getAltModule(name);
    }

    private static Module find(List<Module> set, String name) {
        for (Module module : set) {
            // Names match ignoring case, and the first match in list order is returned; a null
            // name matches nothing, since equalsIgnoreCase returns false for null.
            if (module.getName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }

    /** Each tick: the modules that are on run, then the player's step (before and after the move) and post-motion events. */
    @Override
    public void tick() {
        // The loop runs over a copy, so a module's tick can change the lists without a
        // ConcurrentModificationException.
        for (Module module : getModuleList()) {
            if (module.isToggled()) {
                module.tick();
            }
        }
        if (mc.y != null) {
            // One RenderElement carrying mc.y, 0 and 0.6f is posted twice, first as built and then
            // after setStage(1), so handlers see the same object at both stages.
            RenderElement step = EventBus.post(new RenderElement(mc.y, 0, 0.6f));
            step.setStage(1);
            EventBus.post(step);
            EventBus.post(new DividerElement());
        }
    }

    /** A key press toggles the modules bound to it. */
    @Override
    public void key(int keyCode) {
        for (Module module : getModuleList()) {
            // Key code 0 toggles nothing, so modules with key 0 stay unbound; every module bound
            // to the pressed key toggles.
            if (keyCode != 0 && module.getKey() == keyCode) {
                module.toggle();
            }
        }
    }

    /** At the end the stores are written. */
    @Override
    public void stop() {
        fileManager.saveAll();
        storage.updateModules();
        ServerListFile.save();
    }
}
