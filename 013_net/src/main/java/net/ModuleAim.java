package net;

/** Holds movement packets back while falling, in the chosen mode. */
public final class ModuleAim extends Module {
    private final ParentSetting mode = new ParentSetting("Mode", "Delay", new DelayedPacketFeature(this, "Delay"));

    public ModuleAim() {
        super("AntiVoid", "Holds movement packets back while falling, in the chosen mode.", ModuleCategory.COMBAT);
        addSettings(mode);
    }
}
