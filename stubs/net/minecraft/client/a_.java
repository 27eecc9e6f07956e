// Stand-in for the game's class a_ (obfuscated name): its title screen, with the drawing helpers the client calls.
package net.minecraft.client;

public class a_ extends aU {
    public static void a(double a0, double a1, double a2, double a3, int a4) { }
    public static double e;
    /** A textured rectangle: at x, y, from u, v, of the given size, in a texture of the given size. */
    public static void a(double x, double y, float u, float v, double width, double height, float textureWidth, double textureHeight) { }
}
