package FenroZa;

/** Posted by the game on each tick of the world. */
public class ResponseCallback implements DorroNex.Marker {
}
