// Stand-in for the game's class ArrayHelper (obfuscated name), with the members the mod calls: small array helpers.
package net.minecraft;

public class ArrayHelper {
    public static boolean contains(int a0, int[] a1) {
        if (a1 != null) for (int v : a1) if (v == a0) return true;
        return false;
    }
    public static int[] addToArray(int[] a0, int a1) {
        int[] r = a0 == null ? new int[1] : java.util.Arrays.copyOf(a0, a0.length + 1);
        r[r.length - 1] = a1;
        return r;
    }
    public static Object arrayToString(int[] a0) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; a0 != null && i < a0.length; i++) b.append(i > 0 ? ", " : "").append(a0[i]);
        return b.toString();
    }
    public static Object[] addToArray(Object[] a0, Object a1) {
        Object[] r = a0 == null ? (Object[]) java.lang.reflect.Array.newInstance(a1.getClass(), 1) : java.util.Arrays.copyOf(a0, a0.length + 1);
        r[r.length - 1] = a1;
        return r;
    }
}
