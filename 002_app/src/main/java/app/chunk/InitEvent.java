package app.chunk;

/** Posted once the game and the client are up. */
public class InitEvent implements Marker2 {
}
