package net;

/** Holds the player in the air; jump and sneak move up and down. */
public final class ModuleFly extends Module {
    private final NumberSetting<Double> speed = new NumberSetting<>("Speed", 1.0, 0.1, 5.0, 0.1);

    public ModuleFly() {
        super("Fly", "Holds the player in the air; jump and sneak move up and down.", ModuleCategory.MOVE);
        addSettings(speed);
    }

    @Priority
    private final Visitor<PositionEvent> moveListener = event -> {
        event.setY(mc.q.Qr.Y() ? speed.getValue() / 2 : mc.q.b1.Y() ? -speed.getValue() / 2 : 0);
        mc.jh.B = 0;
        MovementUtil.setHorizontalSpeed(speed.getValue());
        event.setX(mc.jh.motionX);
        event.setZ(mc.jh.motionZ);
    };
}
