/*
 * Tests entities by passing each one to a client-side check, and keeps a static enabled flag that
 * callers set and read; test does not read that flag.
 */
package dortevex;

import net.minecraft.client.bC;
import net.minecraft.t_;

public final class EntityFilter implements EntityPredicate {

    private static boolean enabled;

    // Enables the filter when checkFlag() reports false.
    static {
        if (!checkFlag()) {
            setEnabled(0x1 != 0x0);
        }
    }

    @Override
    public boolean test(t_ a) {
        return bC.a_13().aq.c_16(a);
    }

    public static void setEnabled(boolean enabled) {
        EntityFilter.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean checkFlag() {
        // Returns the negation of the enabled flag, so it is true while disabled.
        return !isEnabled() ? 0x1 != 0x0 : 0x0 != 0x0;
    }

}
