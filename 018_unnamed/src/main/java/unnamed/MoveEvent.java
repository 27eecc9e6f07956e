package unnamed;

import net.minecraft.client.p3;

/** Posted by the game before its player moves; handlers may change the player's motion. */
public class MoveEvent {
    public final p3 player;
    public final p3 entity;

    public MoveEvent(p3 player) {
        this.player = player;
        this.entity = player;
    }
}
