package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleJump extends Module {

    public ModuleJump() {
        super("ModuleJump", "", ModuleCategory.MOVE);
    }
}
