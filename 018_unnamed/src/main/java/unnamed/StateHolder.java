package unnamed;

/** Base of the objects that hold a piece of the game's state. */
public class StateHolder {
}
