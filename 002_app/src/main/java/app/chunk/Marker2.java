package app.chunk;

/** The type of every event posted on the {@link EventBus}. */
public interface Marker2 {
}
