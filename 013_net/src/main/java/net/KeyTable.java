package net;

/** Guard value the obfuscated flow checks read: unset by default. */
public final class KeyTable {
    private static int[] table;

    public static int[] getTable() {
        return table;
    }
}
