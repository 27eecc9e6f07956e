package net;

/** Runs the game's timer at the setting's speed, as 004's Timer does (its setting's name is a hidden string there). */
public final class ModuleTimer extends Module {
    private final NumberSetting<Double> speed = new NumberSetting<>("", 1.0, 1.0, 10.0, 1.0);

    public ModuleTimer() {
        super("ModuleTimer", "", ModuleCategory.PLAYER);
        addSettings(speed);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> mc.Y.timerSpeed = speed.getValue().floatValue();

    @Override
    protected void onDisable() {
        mc.Y.timerSpeed = 1.0F;
        super.onDisable();
    }
}
