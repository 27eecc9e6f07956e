package app.chunk;

/** A packet from the server; JOIN_GAME when it puts the player into a world. */
public class IncomingPacketEvent extends PacketEvent {
    public IncomingPacketEvent(EventType type, Object packet) {
        super(type, packet);
    }
}
