package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleInventory extends Module {

    public ModuleInventory() {
        super("ModuleInventory", "", ModuleCategory.PLAYER);
    }
}
