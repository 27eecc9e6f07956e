package unnamed;

/** How a toast or log line is shown: its level. The static flags are read by the code to pick its branches. */
public enum LogLevel {
    INFO, WARNING, ERROR,
    /** 020's alerts. */
    ALERT;

    private static boolean flagged;

    public static boolean isFlagged() {
        return flagged;
    }

    public static boolean isMarked() {
        return flagged;
    }

    public static void setFlagged(boolean value) {
        flagged = value;
    }
}
