package net;

/** Turns the player smoothly towards the target. */
public final class ModuleRotate extends Module {

    public ModuleRotate() {
        super("AimAssist", "Turns the player smoothly towards the target.", ModuleCategory.COMBAT);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> {
        if (KillAura.getTarget() == null) return;
        Point2f to = RotationHelper.getRotationToEntity(KillAura.getTarget());
        Point2f now = RotationHelper.smoothRotation(new Point2f(mc.jh.RH, mc.jh.Rm), to, 5.0F, 20.0F);
        mc.jh.RH = now.getX();
        mc.jh.Rm = now.getY();
    };
}
