package unnamed;

/** What a player is to the client: a friend or a target (the relation registry saves it by ordinal). The static
 * flag and state are two of the code's branch values, read with opposite tests: loading goes on while the flag is 0,
 * saving while the state is not. */
public enum SlotType {
    FRIEND, TARGET;

    private static int flag;
    private static int state = 1;

    public static int getFlag() {
        return flag;
    }

    public static int getState() {
        return state;
    }

    public static void setState(int value) {
        state = value;
    }
}
