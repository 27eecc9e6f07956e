// Stand-in for the game's render pass handle carried by the client's render event: the partial tick, and the
// scaled screen size the HUD is drawn at.
package net.minecraft.client;

public class Handle extends u90edu660eu6770_No {
    public final float partialTicks;

    public Handle(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
