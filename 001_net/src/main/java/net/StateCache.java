// StateCache: the mod's own cached render state, null while nothing is cached.
package net;

public class StateCache {
    private static int[] cachedState;

    public static int[] getCachedState() {
        return cachedState;
    }
}
