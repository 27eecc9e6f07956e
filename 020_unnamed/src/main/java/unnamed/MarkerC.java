package unnamed;

public class MarkerC implements Event {
    // Marker event.
}
