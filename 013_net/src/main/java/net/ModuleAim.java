package net;

/** Holds movement packets back while falling, in the chosen mode. */
public final class ModuleAim extends Module {
    private final ParentSetting mode = new ParentSetting("Mode", "DelayedPacketFeature",
            new DelayedPacketFeature(this, "DelayedPacketFeature"));

    public ModuleAim() {
        super("ModuleAim", "", ModuleCategory.COMBAT);
        addSettings(mode);
    }
}
