package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleMovement extends Module {

    public ModuleMovement() {
        super("ModuleMovement", "", ModuleCategory.MOVE);
    }
}
