package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleBlink extends Module {

    public ModuleBlink() {
        super("ModuleBlink", "", ModuleCategory.PLAYER);
    }
}
