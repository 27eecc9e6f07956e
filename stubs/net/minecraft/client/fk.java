// Stand-in for the game's class fk (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class fk {
    public static int u;
    /** In 015_renronor: the light-map texture coordinates of a texture unit. */
    public static void a(double unit, float x, float y) { }
}
