package app.chunk;

/** A listener a ListenerList holds. The first commit names no member of it. */
public interface Hook {
}
