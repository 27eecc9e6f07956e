package net;

/** Tells the server the player sneaks. */
public final class ModuleSneak extends Module {

    public ModuleSneak() {
        super("Sneak", "Tells the server the player sneaks.", ModuleCategory.MOVE);
    }

    @Priority
    private final Visitor<MoveEvent> updateListener = event -> {
        if (event.isPre()) event.setSneaking(true);
    };
}
