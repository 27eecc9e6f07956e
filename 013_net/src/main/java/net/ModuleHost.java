package net;

/** Bunny-hops faster, in the chosen mode. */
public final class ModuleHost extends Module {
    private final ParentSetting mode = new ParentSetting("Mode", "MovementTweak", new MovementTweak(this, "MovementTweak"));

    public ModuleHost() {
        super("ModuleHost", "", ModuleCategory.MOVE);
        addSettings(mode);
    }
}
