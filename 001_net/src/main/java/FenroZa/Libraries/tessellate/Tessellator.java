/*
 * Builds vertex data through chained calls that set a color and texture coordinate and then add a
 * vertex. A batch is drawn by binding pointers, drawing with a GL primitive mode and resetting.
 * Static factories return a fixed-capacity or a growing buffer.
 */
package FenroZa.Libraries.tessellate;

import java.awt.Color;
import java.nio.ByteOrder;

public interface Tessellator {

    Tessellator setColor(int r);

    /**
     * GL reads the color int's four bytes, as they lie in the native-order buffer, as red, green, blue and alpha.
     */
    default Tessellator setColor(Color color) {
        // Packs the color as RRGGBBAA, so opaque red becomes 0xFF0000FF; on little-endian hosts
        // the bytes are reversed so memory still holds red first.
        int rgba = color.getRGB() << 8 | color.getAlpha();
        return setColor(ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN ? rgba : Integer.reverseBytes(rgba));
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

    static Tessellator create(int maxVertex) {
        return new VertexBuffer(maxVertex);
    }

    static Tessellator createGrowing(int initialCapacity, float growthThreshold, float capacityScale) {
        return new GrowingVertexBuffer(initialCapacity, growthThreshold, capacityScale);
    }

}
