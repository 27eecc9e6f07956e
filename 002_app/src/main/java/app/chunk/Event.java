package app.chunk;

/** The motion event's view as most modules read it: its stage, PRE or POST. */
public interface Event extends Marker2 {
    EventType getPosition(Object[] args);

    default EventType getPosition() {
        return this.getPosition(new Object[0]);
    }

    default EventType getType() {
        return this.getPosition(new Object[0]);
    }

    default EventType getType(Object[] args) {
        return this.getPosition(args);
    }
}
