// Stand-in for the game's class l3 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class l3 extends net.minecraft.l4 {
    /** An item's id. */
    public static int a(net.minecraft.l3 item) { return item == null ? 0 : item.hashCode() & 0xFFF; }
    /** The item of a name; the stand-in game registers none. */
    public static l3 a(String name) { return null; }
    public int c() { return 0; }
    public static String r() { return null; }
    public static void d(String a0) {}
}
