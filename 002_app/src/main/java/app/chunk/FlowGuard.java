package app.chunk;

/** A token table the obfuscated code tests against null to steer its flow; it is always there. */
public class FlowGuard {
    private static final String[] TOKENS = new String[0];

    public static String[] tokens() {
        return TOKENS;
    }
}
