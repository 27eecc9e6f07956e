package unnamed;

import net.minecraft.client.p3;

/** Posted by the game for its player on each tick. */
public class PlayerUpdateEvent {
    public final p3 player;

    public PlayerUpdateEvent(p3 player) {
        this.player = player;
    }
}
