package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleOverlay extends Module {

    public ModuleOverlay() {
        super("ModuleOverlay", "", ModuleCategory.RENDER);
    }
}
