package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleDebug extends Module {

    public ModuleDebug() {
        super("ModuleDebug", "", ModuleCategory.MISC);
    }
}
