package unnamed;

/** Posted on each of the game's ticks. */
public class UpdateEvent2 extends StateBase {
}
