package net;

/** Takes no fall damage, in the chosen mode. */
public final class ModuleSpeed extends Module {
    private final ParentSetting mode = new ParentSetting("Mode", "Reset", new FallResetFeature(this, "Reset"), new QueuedPacketHandler(this, "Queue"));

    public ModuleSpeed() {
        super("NoFall", "Takes no fall damage, in the chosen mode.", ModuleCategory.PLAYER);
        addSettings(mode);
    }
}
