package dortevex;

import net.minecraft.n3;
import net.minecraft.t_;

/**
 * A base class with no-op update and render and a fixed priority.
 */
public class Module {
    protected RenderDispatcher dispatcher;
    protected KeyTrigger trigger;
    private static String[] tokens;
    private static int[] intConstants;

    static {
        initIntConstants();
        if (getTokens() == null) {
            // Creates the shared array only if none is set yet.
            setTokens(new String[intConstants[2]]);
        }

    }

    public Module(KeyTrigger trigger, RenderDispatcher dispatcher) {
        getTokens();
        this.trigger = trigger;

        try {
            this.dispatcher = dispatcher;
            if (t_.n_2()) {
                return;
            }

            // Replaces the static array that every Module shares, unless t_.n_2() returned true.
            setTokens(new String[intConstants[0]]);
        } catch (n3 exception) {
            throw rethrow(exception);
        }
    }

    public int getPriority(int first, int second, int third, int fourth) {
        // All four arguments are ignored.
        return intConstants[1];
    }

    public void update(int first, int second, int third) {
    }

    public void render(int first, int second, int third) {
    }

    public static void setTokens(String[] values) {
        // Stores the caller's array itself, so changes the caller makes later are visible here.
        tokens = values;
    }

    public static String[] getTokens() {
        return tokens;
    }

    private static n3 rethrow(n3 exception) {
        return exception;
    }

    private static void initIntConstants() {
        intConstants = new int[3];
        intConstants[0] = " ".length();
        intConstants[1] = (0x5f ^ 0x70) << " ".length() & ~((0x7e ^ 0x51) << " ".length());
        intConstants[2] = 8 + 144 - 44 + 89 ^ "   ".length() << ("   ".length() << " ".length());
    }
}
