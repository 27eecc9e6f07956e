package unnamed;

/** Posted by the game when the middle mouse button is clicked. */
public class ClickEvent {
}
