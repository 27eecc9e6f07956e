// Stand-in for the game's use-entity packet.
package net.minecraft;

public class InteractPacket {
    public final ArrayUtil2 target;
    public final InteractionType type;

    public InteractPacket(ArrayUtil2 target, InteractionType type) {
        this.target = target;
        this.type = type;
    }
}
