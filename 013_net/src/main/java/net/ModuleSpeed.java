package net;

/** Takes no fall damage, in the chosen mode; moves the orbit around the target. */
public final class ModuleSpeed extends Module {
    private final ParentSetting mode = new ParentSetting("Mode", "Reset", new FallResetFeature(this, "Reset"), new QueuedPacketHandler(this, "Queue"));

    public ModuleSpeed() {
        super("NoFall", "Takes no fall damage, in the chosen mode; moves the orbit around the target.", ModuleCategory.PLAYER);
        addSettings(mode);
    }

    @Priority
    private final Visitor<PositionEvent> moveListener = event -> {
        OrbitModule orbit = SettingsManager.getInstance().getModuleRegistry().findModule(OrbitModule.class);
        // the orbit reads its key from the keyboard, which only a game window has
        if (orbit != null && orbit.isEnabled() && KillAura.getTarget() != null && net.minecraft.client.main.Main.window)
            orbit.moveAround(event, MovementUtil.getMotionMagnitude());
    };
}
