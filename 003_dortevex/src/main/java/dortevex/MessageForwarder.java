package dortevex;

/**
 * Hands the keys the game posts to the tab GUI's rows while one of them is being edited.
 */
public final class MessageForwarder {
    final Dispatcher dispatcher;

    MessageForwarder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @EventHandler(Integer.class)
    public void onKey(Integer key) {
        BoolOperation.press(key);
    }
}
