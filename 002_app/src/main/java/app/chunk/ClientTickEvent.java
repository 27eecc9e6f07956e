package app.chunk;

/** The chat server connection is up. */
public class ClientTickEvent implements Marker2 {
}
