package net;

/** A module that ModuleRegistry registers; neither its name nor its job is in the first commit. */
public final class Scaffold extends Module {

    public Scaffold() {
        super("Scaffold", "", ModuleCategory.PLAYER);
    }
}
