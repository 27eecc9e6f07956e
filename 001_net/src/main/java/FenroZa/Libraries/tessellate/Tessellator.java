/*
 * Fluent interface for collecting vertices with a current color and texture coordinate, then
 * drawing them through OpenGL client arrays; every call returns the tessellator for chaining, and
 * drawAndReset fixes the needed order of bind, draw, reset.
 */
package FenroZa.Libraries.tessellate;

import java.awt.Color;

public interface Tessellator {

    Tessellator setColor(int r);

    default Tessellator setColor(Color color) {
        // Color.getRGB yields the packed ARGB int, so both overloads store the same form.
        return setColor(color.getRGB());
    }

    Tessellator setTexCoord(float u, float v);

    Tessellator vertex(float x, float y, float z);

    Tessellator bindPointers();

    Tessellator draw(int mode);

    Tessellator reset();

    Tessellator rewind();


    default Tessellator drawAndReset(int mode) {
        return bindPointers()
                .draw(mode)
                .reset();
    }

    /**
     * maxVertex counts vertices, not ints, and this buffer never grows.
     */
    static Tessellator create(int maxVertex) {
        return new VertexBuffer(maxVertex);
    }

    static Tessellator createGrowing(int initialCapacity, float growthThreshold, float capacityScale) {
        return new GrowingVertexBuffer(initialCapacity, growthThreshold, capacityScale);
    }

}
