package net;

/** Lists the enabled modules, longest name first. */
public final class ArrayListOverlay extends Module {

    public ArrayListOverlay() {
        super("ArrayList", "Lists the enabled modules, longest name first.", ModuleCategory.RENDER);
    }

    public java.util.List<String> lines() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Module module : SettingsManager.getInstance().getModuleRegistry().getModules())
            if (module.isEnabled()) names.add(module.getName());
        names.sort((a, b) -> b.length() - a.length());
        return names;
    }
}
