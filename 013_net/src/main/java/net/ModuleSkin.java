package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleSkin extends Module {

    public ModuleSkin() {
        super("ModuleSkin", "", ModuleCategory.RENDER);
    }
}
