package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Every module of the client, found by name; it restores their saved states and updates them each tick. */
public class ModuleList {
    private final List<ModuleBase> modules = new ArrayList<>();
    public final ModuleBase nameTags;

    public ModuleList() {
        modules.add(new SprintModule());
        modules.add(new Speed());
        modules.add(new DoubleSpeedModule());
        modules.add(new Elevator());
        modules.add(new Flight2());
        modules.add(new NoFallModule());
        modules.add(new WasEnabledModule());
        modules.add(new Flight());
        modules.add(new TimedAction());
        modules.add(new BlockBreakModule());
        modules.add(new BowAimbot());
        modules.add(new EntityESP());
        modules.add(nameTags = new NameTagHealthRenderer());
        modules.add(new Trajectories());
        modules.add(new TrajectoryRender());
        modules.add(new TargetTracker());
    }

    /** Turns on the modules that were on when the client last ran; a state under a hidden (empty) name is not read. */
    public void restoreStates(Settings states) {
        for (ModuleBase module : modules) {
            if (!module.getName().isEmpty() && states.getBoolean(module.getName())) {
                module.setEnabled(true, false);
            }
        }
    }

    public void tick() {
        for (ModuleBase module : modules) {
            module.onUpdate();
        }
    }

    public List<ModuleBase> getModules() {
        return modules;
    }

    public ModuleBase getModule(String name) {
        for (ModuleBase module : modules) {
            if (module.getName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }

    public ModuleBase get(String name) {
        return getModule(name);
    }

    public <T extends ModuleBase> T get(Class<T> type) {
        for (ModuleBase module : modules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }

    public boolean isEnabled(String name) {
        ModuleBase module = getModule(name);
        return module != null && module.isEnabled();
    }
}
