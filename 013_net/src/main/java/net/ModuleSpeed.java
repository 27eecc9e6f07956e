package net;

/** Takes no fall damage, in the chosen mode. */
public final class ModuleSpeed extends Module {
    private final ParentSetting mode = new ParentSetting("Mode", "FallResetFeature", new FallResetFeature(this, "FallResetFeature"),
            new QueuedPacketHandler(this, "QueuedPacketHandler"));

    public ModuleSpeed() {
        super("ModuleSpeed", "", ModuleCategory.PLAYER);
        addSettings(mode);
    }
}
