package net;

/** Lets the player walk on while a screen is open. */
public final class ModuleInventory extends Module {

    public ModuleInventory() {
        super("InvMove", "Lets the player walk on while a screen is open.", ModuleCategory.PLAYER);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> {
        if (mc.b != null && mc.jh != null && mc.q.forward.Y()) mc.jh.JW = 1.0F;
    };
}
