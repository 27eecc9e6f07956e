package unnamed;

import net.minecraft.rU;

/** Holds the flag array that the obfuscator's checks read: null, as nothing sets it. */
public class FlowControl {
    private static rU[] flags;

    public static rU[] getFlags() {
        return flags;
    }
}
