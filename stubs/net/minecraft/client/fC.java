// Stand-in for the game's GL helper (obfuscated name fC): the GL constants and calls the mod uses; it draws nothing.
package net.minecraft.client;

public class fC {
    public static int e() { return 0; }
    public static int aa = 34962;
    public static int ab = 35044;
    public static int ag = 36160;
    public static int ah = 36161;
    public static void g(int a0) {}
    public static float ac;
    public static float ad;
    public static int v = 33984;
    public static void a(int a0, long a1, java.nio.ByteBuffer a2) {}
    public static void a(int a0, int a1, long a2, long a3, long a4) {}
    public static void a(int a0, float a1, float a2) {}
    public static void c(int a0, int a1, int a2, int a3) {}
    public static int u = 33985;
    public static boolean i() { return false; }
    /** Whether vertex buffer arrays are on, and the client texture unit to point arrays at. */
    public static boolean f() { return false; }
    public static void l(int unit) {}
    /** Binds a buffer to a target. */
    public static void g(int target, int buffer) {}
}
