package net;

/** Reels the rod in when a fish bites, then casts it again. */
public final class ModuleFishing extends Module {

    public ModuleFishing() {
        super("AutoFish", "Reels the rod in when a fish bites, then casts it again.", ModuleCategory.PLAYER);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> {
        if (mc.fishBite) {
            mc.fishBite = false;
            mc.rightClickDelay = 0;
            mc.rightClicks += 2;
        }
    };
}
