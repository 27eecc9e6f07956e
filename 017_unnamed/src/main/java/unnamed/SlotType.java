package unnamed;

/** What a player is to the client: a friend or a target (the relation registry saves it by ordinal). The static
 * state is read by the code to pick its branches; it keeps its default. */
public enum SlotType {
    FRIEND, TARGET;

    private static int state;

    public static int getFlag() {
        return state;
    }

    public static int getState() {
        return state;
    }

    public static void setState(int value) {
        state = value;
    }
}
