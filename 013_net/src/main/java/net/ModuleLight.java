package net;

/** Lights the world as by day. */
public final class ModuleLight extends Module {

    public ModuleLight() {
        super("NightVision", "Lights the world as by day.", ModuleCategory.RENDER);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> {
        if (mc.X != null) mc.X.worldTime = 6000L;
    };
}
