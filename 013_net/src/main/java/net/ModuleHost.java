package net;

/** Bunny-hops faster, in the chosen mode. */
public final class ModuleHost extends Module {
    private final ParentSetting mode = new ParentSetting("Mode", "Hop", new MovementTweak(this, "Hop"));

    public ModuleHost() {
        super("Speed", "Bunny-hops faster, in the chosen mode.", ModuleCategory.MOVE);
        addSettings(mode);
    }
}
