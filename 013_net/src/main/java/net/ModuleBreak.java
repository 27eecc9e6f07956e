package net;

/** Finishes breaking a block once it is most of the way broken. */
public final class ModuleBreak extends Module {

    public ModuleBreak() {
        super("FastBreak", "Finishes breaking a block once it is most of the way broken.", ModuleCategory.PLAYER);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> {
        if (mc.blockDamage > 0.7F) mc.blockDamage = 1.0F;
    };
}
