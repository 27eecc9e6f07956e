// Stand-in for the game's model part jC (obfuscated name) of the 1.8 client 019_unnamed runs in: pivot, rotation
// (t, l, q), texture offset, boxes and children.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class jC {
    public float t, l, q, x, y, z;
    public boolean i, u;
    public float s, d;
    public int offsetU, offsetV;
    public final List<float[]> boxes = new ArrayList<>();
    public final List<jC> children = new ArrayList<>();

    public jC(j_ model) {
        s = model.i;
        d = model.e;
    }

    public void a(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void a(int u, int v) {
        offsetU = u;
        offsetV = v;
    }

    public void a(float x, float y, float z, int width, int height, int depth, float grow) {
        boxes.add(new float[]{x, y, z, width, height, depth, grow});
    }

    public void b(float x, float y, float z, int width, int height, int depth, float grow) {
        a(x, y, z, width, height, depth, grow);
    }

    public void a(jC child) {
        children.add(child);
    }

    /** Moves the drawing to this part (a), and draws the part with its boxes and children (b): nothing is drawn
     * without a window. */
    public void a(float scale) {
    }

    public void b(float scale) {
    }
}
