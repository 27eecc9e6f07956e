package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleConfig extends Module {

    public ModuleConfig() {
        super("ModuleConfig", "", ModuleCategory.MISC);
    }
}
