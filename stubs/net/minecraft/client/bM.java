// Stand-in for the game's class bM (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bM {
    /** 015: the inventory the container screen shows. */
    public net.minecraft.by.Inventory ae = new net.minecraft.by.Inventory();
    /** 019: the render position (d, q, c) and the viewer's yaw (s). */
    public static double d, q, c;
    public static float s;
    /** 003_dortevex: the number types of vertex elements, with their size in bytes. */
    public static final bM FLOAT = new bM(4), UBYTE = new bM(1), BYTE = new bM(1), SHORT = new bM(2);
    public int size;

    private bM(int size) {
        this.size = size;
    }
}
