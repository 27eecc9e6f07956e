package unnamed;

/** The player-update event: the game posts it each tick before the player's movement goes to the server. */
public class PacketEvent extends TextCache {
}
