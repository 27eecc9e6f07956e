package app.chunk;

import net.minecraft.ArrayUtil2;

/** Flow state the obfuscated callers branch on; null in normal operation. */
public class StateStore {
    private static ArrayUtil2[] states;

    public static ArrayUtil2[] getStates() {
        return states;
    }

    public static void setStates(ArrayUtil2[] value) {
        states = value;
    }
}
