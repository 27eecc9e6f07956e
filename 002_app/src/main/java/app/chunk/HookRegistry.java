package app.chunk;

/** Counts the ListenerLists made, in slots. */
public class HookRegistry {
    private static int slot;

    public static int nextSlot() {
        return slot;
    }

    public static void setSlot(int value) {
        slot = value;
    }
}
