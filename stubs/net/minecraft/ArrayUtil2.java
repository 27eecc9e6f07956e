// Stand-in for an obfuscated helper the client's control flow tests against null (part 002_app).
package net.minecraft;

public class ArrayUtil2 {
    private static final int[] CURRENT = new int[0];

    public static int[] getCurrent() {
        return CURRENT;
    }

    public static void process(int[] values) {
    }
}
