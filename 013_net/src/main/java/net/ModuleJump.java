package net;

/** Jumps higher. */
public final class ModuleJump extends Module {
    private final NumberSetting<Double> height = new NumberSetting<>("Height", 0.6, 0.42, 2.0, 0.01);

    public ModuleJump() {
        super("HighJump", "Jumps higher.", ModuleCategory.MOVE);
        addSettings(height);
    }

    @Priority
    private final Visitor<MoveEvent> updateListener = event -> {
        if (event.isPre() && mc.jh.RG && mc.q.Qr.Y()) mc.jh.B = height.getValue();
    };
}
