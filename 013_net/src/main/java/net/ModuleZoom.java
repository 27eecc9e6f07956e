package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleZoom extends Module {

    public ModuleZoom() {
        super("ModuleZoom", "", ModuleCategory.RENDER);
    }
}
