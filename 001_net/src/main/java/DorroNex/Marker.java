package DorroNex;

/** An event that EventManager hands to the registered listeners. */
public interface Marker {
}
