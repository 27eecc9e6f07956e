package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleBreak extends Module {

    public ModuleBreak() {
        super("ModuleBreak", "", ModuleCategory.PLAYER);
    }
}
