// Stand-in for the game's render pass handle carried by the client's render event: the partial tick.
package net.minecraft.client;

public class Handle {
    public final float partialTicks;

    public Handle(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
