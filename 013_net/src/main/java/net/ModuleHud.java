package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleHud extends Module {

    public ModuleHud() {
        super("ModuleHud", "", ModuleCategory.RENDER);
    }
}
