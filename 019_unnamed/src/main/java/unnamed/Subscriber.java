/*
 * Holds one subscription's name, event type, thread mode, priority and ignore-cancelled flag. All
 * instances share one static rU array, which the static block fills with four empty slots when it
 * is unset. The constructor calls rU.b when it finds no array.
 */
package unnamed;

import net.minecraft.rU;

public class Subscriber {

    final String name;
    final ThreadMode phase;
    final Class<?> eventType;
    final int priority;
    final boolean ignoreCancelled;
    private static rU[] buffer;

    public Subscriber(String name, Class<?> eventType, ThreadMode phase, int priority, boolean ignoreCancelled) {
        this.name = name;
        this.phase = phase;
        rU[] buffer = getBuffer();
        this.eventType = eventType;
        this.priority = priority;
        this.ignoreCancelled = ignoreCancelled;
        if (buffer == null) {
            rU.b("");
        }
    }

    public Subscriber(String name, Class<?> eventType) {
        // Defaults are POSTING mode, priority 0, and cancelled events not ignored.
        this(name, eventType, ThreadMode.POSTING, 0, false);
    }

    public Subscriber(String name, Class<?> eventType, ThreadMode phase) {
        this(name, eventType, phase, 0, false);
    }

    /**
     * Replaces the array for every instance; setting null makes later constructors call rU.b.
     */
    public static void setBuffer(rU[] buffer) {
        Subscriber.buffer = buffer;
    }

    public static rU[] getBuffer() {
        return Subscriber.buffer;
    }

    static {
        if (getBuffer() == null) {
            setBuffer(new rU[4]);
        }
    }
}
