package net;

/** Clears the delay between two right clicks. */
public final class ModulePlayer extends Module {

    public ModulePlayer() {
        super("FastPlace", "Clears the delay between two right clicks.", ModuleCategory.PLAYER);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> mc.rightClickDelay = 0;
}
