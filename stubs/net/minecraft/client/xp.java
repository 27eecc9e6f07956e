// Stand-in for the game's tessellator xp (obfuscated name): c is the one tessellator, c() its vertex buffer, b()
// draws what the buffer holds (nothing is drawn without a window) and empties it.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class xp {
    public static final xp c = new xp();
    private final Buffer buffer = new Buffer();

    public Buffer c() {
        return buffer;
    }

    public void b() {
        buffer.vertices.clear();
    }

    /** The vertices of a shape: b() begins one, b(x, y, z) and a(x, y, z, u, v) add a vertex. */
    public static class Buffer {
        public final List<double[]> vertices = new ArrayList<>();

        public void b() {
            vertices.clear();
        }

        /** Begins a shape of a GL mode. */
        public void b(int mode) {
            vertices.clear();
        }

        public void b(double x, double y, double z) {
            vertices.add(new double[] {x, y, z});
        }

        public void a(double x, double y, double z, double u, double v) {
            vertices.add(new double[] {x, y, z, u, v});
        }
    }
}
