package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleSneak extends Module {

    public ModuleSneak() {
        super("ModuleSneak", "", ModuleCategory.MOVE);
    }
}
