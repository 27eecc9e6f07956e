/*
 * Builds one instance of each listed module class reflectively, in a fixed order, and then wires
 * those instances into the listener and settings systems. Lookups by exact class or by category
 * scan that list linearly. A static string table is held separately from any instance through a
 * getter and a setter.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class ModuleRegistry {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<Class<? extends Module>> moduleTypes = Arrays.asList(
            KillAura.class, Category.class, ModuleHost.class
    );
    private final List<Module> modules = new ArrayList<>();

    /**
     * The registration order sets the list order, which findModule's first match and
     * getModulesByCategory's result both follow.
     */
    public ModuleRegistry() {
        registerModules(
                ModuleCombat.class, ModuleMovement.class,
                ModuleRender.class, KillAura.class,
                ModuleChat.class, ModulePlayer.class
        );

        registerModules(ModuleTimer.class, ModuleInventory.class, ModuleNetwork.class);
        registerModules(Category.class, ModuleConfig.class, ModuleHost.class, ModuleOverlay.class, OrbitModule.class);
        registerModules(
                ModuleAim.class, ModuleSound.class,
                ModuleHud.class, ModuleSkin.class,
                InventoryManager.class, ModuleFly.class,
                ModuleSpeed.class
        );

        registerModules(
                ModuleSneak.class, ModuleGlow.class,
                ModuleBreak.class, ArrayListOverlay.class,
                ModuleFishing.class, ModuleJump.class,
                ModuleStep.class, ModuleDebug.class
        );
        registerModules(
                ModuleLight.class, ModuleTrail.class,
                ModuleBlink.class, Scaffold.class,
                ModuleRotate.class, ModuleZoom.class
        );
        // This runs only after every class is instantiated, so a class that failed to construct
        // gets no listener or settings.
        modules.forEach(module -> {
            Listeners.INSTANCE.register(module);
            // modules that are not configurable get no settings registered
            if(!module.isConfigurable()) return;
            module.getSettings().forEach(n -> SettingsManager.getInstance().getRegistry().add(module, n));
            // Reads the settings back from the registry rather than from getSettings, so it covers
            // all that the registry holds for the module.
            SettingsManager.getInstance().getRegistry().getSettings(module).forEach(n -> {
                if(n instanceof ParentSetting && ((ParentSetting) n).getChildren() != null) {
                    ((ParentSetting) n).getChildren().forEach(Listeners.INSTANCE::registerSetting);
                }
            });
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends Module> T findModule(Class<T> type) {
        // Compares classes with ==, so a subclass of type does not match, and a missing module
        // yields null.
        return (T) modules.stream().filter(module -> module.getClass() == type).findFirst().orElse(null);
    }

    public List<Module> getModulesByCategory(ModuleCategory category) {
        // Builds a new list on each call, in registration order.
        return modules.stream().filter(module -> module.getCategory() == category).collect(Collectors.toList());
    }

    @SafeVarargs
    private final void registerModules(Class<? extends Module>... types) {
        for(Class<? extends Module> c : types) {
            try {
                // newInstance needs an accessible no-argument constructor; any failure is printed
                // and that module is left out of the list.
                modules.add(c.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static String[] lookupTable;

    public static String[] getLookupTable() {
        return lookupTable;
    }

    public static void setLookupTable(String[] table) {
        lookupTable = table;
    }

    public <T extends Module> T getModule(Class<T> type) {
        return findModule(type);
    }

    public List<Module> getModules() {
        // Returns the internal list itself, so changes made through it alter what the lookups see.
        return modules;
    }
}
