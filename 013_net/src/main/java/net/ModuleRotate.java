package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleRotate extends Module {

    public ModuleRotate() {
        super("ModuleRotate", "", ModuleCategory.COMBAT);
    }
}
