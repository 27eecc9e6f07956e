package app.chunk;

import net.minecraft.client.Minecraft;

/** Keeps a second view of the world from queueing work of its own: what the world renderer has to rebuild is noted at sync, and what the view adds is dropped at clearPending. */
public class StateSync {
    private int rebuilds;

    public void sync() {
        this.rebuilds = Minecraft.getMinecraft().renderer.rebuilds;
    }

    public void clearPending() {
        Minecraft.getMinecraft().renderer.rebuilds = this.rebuilds;
    }
}
