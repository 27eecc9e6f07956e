/*
 * Vertex buffer that enlarges its backing int array and direct byte buffer before a write would
 * outgrow them, then hands the write to VertexBuffer, so callers can keep adding vertices without
 * a fixed upper count.
 */
package FenroZa.Libraries.tessellate;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GrowingVertexBuffer extends VertexBuffer {

    /**
     * fillThreshold is a fraction of the current int capacity that triggers growth; growthFactor
     * multiplies that capacity on each growth.
     */
    private final float fillThreshold, growthFactor;

    GrowingVertexBuffer(int initialSize, float fillThreshold, float growthFactor) {
        super(initialSize);
        this.fillThreshold = fillThreshold;
        this.growthFactor = growthFactor;
    }

    @Override
    public Tessellator vertex(float x, float y, float z) {
        String key = VertexBuffer.getKey();
        int maxSize = data.length;

        if(key == null){
           return this;
        }

        // Enlarge the storage once the fill threshold is reached
        if (vertexCount * 6 >= maxSize * fillThreshold) {
            // Example: with 600 ints, threshold 0.9 and factor 2, at 90 vertices 540 >= 540, so
            // capacity becomes 1200 ints and the byte buffer 4800 bytes.
            int maxVertexCount = (int) (maxSize * growthFactor);

            int[] nData = new int[maxVertexCount];
            System.arraycopy(data, 0, nData, 0, data.length);

            data = nData;
            // The direct buffer is replaced rather than copied; bindPointers refills it from data,
            // so pointers must be bound again after a growth.
            byteBuffer = ByteBuffer.allocateDirect(maxVertexCount * 4).order(ByteOrder.nativeOrder());
            intBuffer = byteBuffer.asIntBuffer();
            floatBuffer = byteBuffer.asFloatBuffer();
        }

        return super.vertex(x, y, z);
    }
}
