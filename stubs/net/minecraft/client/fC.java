// Stand-in for the game's class fC (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fC {
    public static int e() { return 0; }
    public static Object aa;
    public static Object ab;
    public static Object ag;
    public static Object ah;
    public static void g(int a0) {}
    public static float ac;
    public static float ad;
    public static Object v;
    public static void a(Object a0, long a1, Object a2) {}
    public static void a(Object a0, long a1, java.nio.ByteBuffer a2) {}
    public static void a(Object a0, Object a1, long a2, long a3, long a4) {}
    public static void a(Object a0, float a1, float a2) {}
    public static void c(int a0, int a1, int a2, int a3) {}
    public static Object u;
    public static boolean i() { return false; }
}
