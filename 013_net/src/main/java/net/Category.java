package net;

/** Target strafe: while on, the player moves around KillAura's target on the orbit's circle. */
public final class Category extends Module {

    public Category() {
        super("Category", "", ModuleCategory.MOVE);
    }

    @Priority
    private final Visitor<PositionEvent> moveListener = event -> {
        OrbitModule orbit = SettingsManager.getInstance().getModuleRegistry().findModule(OrbitModule.class);
        // with its key setting on (its second), the orbit reads the key from the keyboard, which only a game window has
        if (orbit.isEnabled() && KillAura.getTarget() != null
                && (net.minecraft.client.main.Main.window || !(Boolean) orbit.getSettings().get(1).getValue()))
            orbit.moveAround(event, MovementUtil.getMotionMagnitude());
    };
}
