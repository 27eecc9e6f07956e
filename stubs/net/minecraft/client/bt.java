// Stand-in for the game's class bt (obfuscated name): a part of an entity model, with its id, texture, place,
// turn, boxes and child parts as the graphics mod sets them.
package net.minecraft.client;

public class bt {
    /** The model it belongs to, its id and its texture. */
    public e1 model;
    private String id;
    public net.minecraft.sP texture;
    /** Its scale (s, D, a), turn about x, y and z (e, b, i), mirrored (o) and hidden (j). */
    public float s = 1, D = 1, a = 1, e, b, i;
    public boolean o, j;
    /** Its place, its texture's size and the texture offset of the next box. */
    public float x, y, z;
    public int textureWidth = 64, textureHeight = 32, u, v;
    /** Its boxes (x, y, z, width, height, depth, padding) and child parts. */
    public final java.util.List<float[]> boxes = new java.util.ArrayList<>();
    public final java.util.List<bt> children = new java.util.ArrayList<>();

    public bt(e1 model) {
        this.model = model;
    }

    /** Draws the part at the given scale; headless it draws nothing. */
    public void a(float scale) {}

    /** Moves the drawing to the part's place, for what is drawn on it; headless nothing moves. */
    public void d(float scale) {}

    public void a(String id) { this.id = id; }

    public String a_6() { return id; }

    /** The child part with that id, or null. */
    public bt a_7(String id) {
        for (bt child : children) if (id.equals(child.id)) return child;
        return null;
    }

    public void a(net.minecraft.sP texture) { this.texture = texture; }

    public void b(int width, int height) {
        textureWidth = width;
        textureHeight = height;
    }

    public void a(int u, int v) {
        this.u = u;
        this.v = v;
    }

    public void a(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** A box whose faces take the given texture rectangles. */
    public void a(int[][] faces, float x, float y, float z, float width, float height, float depth, float padding) {
        boxes.add(new float[] {x, y, z, width, height, depth, padding});
    }

    public void a(float x, float y, float z, int width, int height, int depth, float padding) {
        boxes.add(new float[] {x, y, z, width, height, depth, padding});
    }

    /** A box, its texture taken at the offset last set. */
    public void b(float x, float y, float z, int width, int height, int depth, float padding) {
        a(x, y, z, width, height, depth, padding);
    }

    public void a(bt child) { children.add(child); }
}
