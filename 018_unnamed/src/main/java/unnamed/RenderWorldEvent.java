package unnamed;

/** Posted by the game each frame, as it draws the world. */
public class RenderWorldEvent {
}
