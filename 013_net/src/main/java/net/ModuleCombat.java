package net;

/** Makes each hit on the target a critical one by leaving the ground in the motion update. */
public final class ModuleCombat extends Module {

    public ModuleCombat() {
        super("Criticals", "Makes each hit on the target a critical one by leaving the ground in the motion update.", ModuleCategory.COMBAT);
    }

    @Priority
    private final Visitor<MoveEvent> updateListener = event -> {
        if (event.isPre() && KillAura.getTarget() != null && event.isOnGround()) {
            event.setY(event.getY() + 0.0625);
            event.setOnGround(false);
        }
    };
}
