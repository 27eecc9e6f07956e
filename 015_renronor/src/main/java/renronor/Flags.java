package renronor;

/** Fixed guard values the aim and draw helpers read (the values the obfuscated loops and branches need to run through). */
public class Flags {
    public static int getAimMode() {
        return 0;
    }

    public static int getAimModeAlt() {
        return 0;
    }

    public static int branchFlag() {
        return 0;
    }

    public static int loopFlag() {
        return 1;
    }
}
