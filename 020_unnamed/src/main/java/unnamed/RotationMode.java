package unnamed;

/** Where a turn toward a block is made: on the player (Client) or only in the packets sent (Server). */
public enum RotationMode {
    Client, Server
}
