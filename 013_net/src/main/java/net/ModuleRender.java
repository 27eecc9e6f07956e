package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleRender extends Module {

    public ModuleRender() {
        super("ModuleRender", "", ModuleCategory.RENDER);
    }
}
