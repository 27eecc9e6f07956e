package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleLight extends Module {

    public ModuleLight() {
        super("ModuleLight", "", ModuleCategory.RENDER);
    }
}
