package net;

/** The client's own listener: a key press toggles each module bound to that key. */
public final class CoreListener {
    @Priority
    private final Visitor<VersionHolder> keyListener = event -> {
        if (event.getVersion() <= 0) return;
        for (Module module : SettingsManager.getInstance().getModuleRegistry().getModules()) {
            if (module.getKeyBind() == event.getVersion()) module.toggle();
        }
    };
}
