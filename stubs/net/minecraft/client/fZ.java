// Stand-in for the game's class fZ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fZ {
    public static Object a;

    // 020's vertex buffer under the same name: it keeps the vertices begun (b(mode)) and added, and drops them when drawn.
    public final java.util.List<double[]> vertices = new java.util.ArrayList<>();
    public void b() { vertices.clear(); }
    public void b(int mode) { vertices.clear(); }
    public void a(float x, float y, double z, float u, float v) { vertices.add(new double[] {x, y, z, u, v}); }
    /** Adds a vertex, with texture coordinates (a) or not (b); a(r, g, b, a) and e(rgb) set the colour of the next ones. */
    public void b(double x, double y, double z) { vertices.add(new double[] {x, y, z}); }
    public void a(double x, double y, double z, double u, double v) { vertices.add(new double[] {x, y, z, u, v}); }
    public float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
    public void a(float red, float green, float blue, float alpha) { color = new float[] {red, green, blue, alpha}; }
    public void e(int rgb) { a((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, 1.0F); }
    /** Whether no vertex is waiting to be drawn. */
    public boolean m() { return vertices.isEmpty(); }
}
