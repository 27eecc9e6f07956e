package net;

/** Keeps the player sprinting while moving forward. */
public final class ModuleMovement extends Module {

    public ModuleMovement() {
        super("Sprint", "Keeps the player sprinting while moving forward.", ModuleCategory.MOVE);
    }

    @Priority
    private final Visitor<MoveEvent> updateListener = event -> {
        if (event.isPre() && mc.jh != null && mc.jh.JW > 0) event.setSprinting(true);
    };
}
