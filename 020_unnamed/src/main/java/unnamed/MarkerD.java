package unnamed;

public class MarkerD implements Event {
    // Marker event.
}
