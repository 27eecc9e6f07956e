package unnamed;

/** Marks the classes that are posted on the event bus. */
public interface Event {
}
