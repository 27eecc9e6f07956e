// Stand-in for the game's class fW (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class fW {
    /** 020: the item lighting switches (c on, a off, b the GUI's), which do nothing without a window. */
    public static void a() { }
    public static void b() { }
    public static void c() { }
}
