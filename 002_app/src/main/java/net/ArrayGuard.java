// ArrayGuard: the obfuscator's flow guard read by EntryComparator; it answers so that the plain path (the full
// order, priority, group and name comparison, as 001's OrderComparator makes it) runs.
package net;

public final class ArrayGuard {
    private static final int[] GUARD = new int[0];

    public static int[] getGuard() {
        return GUARD;
    }
}
