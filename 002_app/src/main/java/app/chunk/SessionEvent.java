package app.chunk;

/** The chat server connection is lost. */
public class SessionEvent implements Marker2 {
}
