// Stand-in for the game's class ArrayHelper (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ArrayHelper {
    public static boolean contains(int a0, int[] a1) { return false; }
    public static int[] addToArray(int[] a0, int a1) { return null; }
    public static Object arrayToString(int[] a0) { return null; }
    public static net.IntRange[] addToArray(Object[] a0, Object a1) { return null; }
}
