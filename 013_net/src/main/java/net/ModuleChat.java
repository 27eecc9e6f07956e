package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleChat extends Module {

    public ModuleChat() {
        super("ModuleChat", "", ModuleCategory.MISC);
    }
}
