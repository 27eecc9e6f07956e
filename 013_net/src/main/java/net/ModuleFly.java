package net;

/** Flies as 020's VerticalFly does: the jump key goes up, the sneak key down, and else the player keeps its height. */
public final class ModuleFly extends Module {

    public ModuleFly() {
        super("ModuleFly", "", ModuleCategory.MOVE);
    }

    @Priority
    private final Visitor<PositionEvent> moveListener = event -> event.setY(mc.q.jump.Y() ? 0.25 : mc.q.sneak.Y() ? -0.25 : 0);
}
