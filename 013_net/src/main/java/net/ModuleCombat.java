package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class ModuleCombat extends Module {

    public ModuleCombat() {
        super("ModuleCombat", "", ModuleCategory.COMBAT);
    }
}
