package unnamed;

/** Posted on the event bus at each game tick. */
public class TickEvent implements Event {
}
