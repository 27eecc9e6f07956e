package unnamed;

/** The event bus's priorities, in the order its listeners are called (Subscribe's default, 2, in the middle). */
final class ByteTable {
    static final byte[] PRIORITY_ORDER = {0, 1, 2, 3, 4};

    private ByteTable() {
    }
}
