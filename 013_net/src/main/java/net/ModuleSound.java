package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleSound extends Module {

    public ModuleSound() {
        super("ModuleSound", "", ModuleCategory.MISC);
    }
}
