// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class zv {
    // The game's GL buffer calls (no window here: ids are counted, the calls draw nothing) and their GL constants.
    public static final int p = 34962, w = 35044, Mh = 36662, R = 36663;
    private static int lastBuffer;
    public static int B() { return ++lastBuffer; }
    public static void U(int target, long size, int usage) { }
    public static void n(int target, long offset, java.nio.ByteBuffer data) { }
    public static void O(int target, int buffer) { }
    public static void V(int readTarget, int writeTarget, long readOffset, long writeOffset, long size) { }
    public static void T(int buffer) { }
}
