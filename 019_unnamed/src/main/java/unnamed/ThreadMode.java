package unnamed;

/** On which thread the bus calls a subscriber: the posting one, the main (looper) one, or a background one. */
public enum ThreadMode {
    POSTING, MAIN, BACKGROUND, ASYNC
}
