package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleFishing extends Module {

    public ModuleFishing() {
        super("ModuleFishing", "", ModuleCategory.PLAYER);
    }
}
