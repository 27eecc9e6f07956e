package net;

/** Posted each frame while the world is drawn, so modules can draw into it. */
public final class Event extends Event2 {
    private final float partialTicks;

    public Event(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public float getPartialTicks() {
        return partialTicks;
    }
}
