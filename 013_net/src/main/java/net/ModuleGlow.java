package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleGlow extends Module {

    public ModuleGlow() {
        super("ModuleGlow", "", ModuleCategory.RENDER);
    }
}
