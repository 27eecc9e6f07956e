package app.chunk;

/**
 * The game's tick: PRE where none is given.
 */
public class TickEvent implements Marker2 {
    private final EventType type;

    public TickEvent() {
        this(EventType.PRE);
    }

    public TickEvent(EventType type) {
        this.type = type;
    }

    public EventType getType(Object[] args) {
        return this.type;
    }
}
