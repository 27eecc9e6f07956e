package renronor;

/** A fixed guard value the code reads. */
public final class FlowSwitch {
    public static int state() {
        return 0;
    }
}
