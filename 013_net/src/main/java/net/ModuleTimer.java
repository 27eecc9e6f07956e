package net;

/** Runs the game faster or slower. */
public final class ModuleTimer extends Module {
    private final NumberSetting<Float> speed = new NumberSetting<>("Speed", 1.5F, 0.1F, 5.0F, 0.1F);

    public ModuleTimer() {
        super("Timer", "Runs the game faster or slower.", ModuleCategory.PLAYER);
        addSettings(speed);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> mc.Y.timerSpeed = speed.getValue();

    @Override
    protected void onDisable() {
        mc.Y.timerSpeed = 1.0F;
        super.onDisable();
    }
}
