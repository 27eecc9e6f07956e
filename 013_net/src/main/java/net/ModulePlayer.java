package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModulePlayer extends Module {

    public ModulePlayer() {
        super("ModulePlayer", "", ModuleCategory.PLAYER);
    }
}
