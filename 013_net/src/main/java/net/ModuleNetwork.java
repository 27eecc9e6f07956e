package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleNetwork extends Module {

    public ModuleNetwork() {
        super("ModuleNetwork", "", ModuleCategory.MISC);
    }
}
