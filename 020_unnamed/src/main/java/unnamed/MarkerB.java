package unnamed;

public class MarkerB implements Event {
    // Marker event.
}
