package app.chunk;

/**
 * Holds no data, so only its class tells it apart from other Marker2 types.
 */
public class TickEvent implements Marker2 {

}
