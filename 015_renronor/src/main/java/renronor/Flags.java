package renronor;

/** Fixed guard values the aim helpers read. */
public class Flags {
    public static int getAimMode() {
        return 0;
    }

    public static int getAimModeAlt() {
        return 0;
    }
}
