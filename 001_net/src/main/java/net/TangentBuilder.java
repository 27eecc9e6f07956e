/*
 * Builds per-quad normal, tangent and block-state data inside the renderer's 14-word (56-byte)
 * vertices and exposes it to GL shaders. Each renderer gets a TangentBuilder in its field t. The
 * builder holds the vertex layout read from the vertex format, plus a stack of packed block-state
 * words. pushVertexIndices pushes one of these words and the pop methods drop it. While vertices
 * are added, writeStateWord and the writeState methods copy the top stack word into words 12-13,
 * and processStride and processAllVertices run computeTangents on each group of four vertices.
 * renderWithAttribs then binds words 8-9, 10-11 and 12-13 as three extra attribute arrays around
 * the draw call.
 */
package net;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.bv;
import net.minecraft.eH;
import net.minecraft.eM;
import net.minecraft.client.fK;
import net.minecraft.client.ff;
import net.minecraft.client.i1;
import net.minecraft.uH;
import net.minecraft.uh;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class TangentBuilder
{
    /**
     * Vertex size in 4-byte words, taken from the format's byte size. Without the pipeline cache,
     * 14 (56 bytes) is the only stride the state and tangent code acts on.
     */
    int vertexStride;
    int normalOffset;
    int uvOffset;
    int lightmapOffset;
    boolean hasColor;
    boolean hasNormal;
    boolean hasUv;
    boolean hasTangent;
    /**
     * Stack of packed block-state words. Slot 0 holds 0, so stack[stackTop] reads 0 before
     * anything is pushed. There is no bounds check, so at most nine nested pushes fit above slot
     * 0.
     */
    long[] stack = new long[10];
    int stackTop = 0;

    public TangentBuilder()
    {        
        stack[stackTop]= 0;
    }

    public static void initTangentState(fK renderer)
    {
        renderer.t = new TangentBuilder();
    }

    /**
     * Pre-increments, so slot 0 is never overwritten; each push needs a matching pop.
     */
    public void push(long tangents)
    {
        stackTop++;
        stack[stackTop] = tangents;
    }

    /**
     * Clears the top slot and lowers the index, so the word below becomes the one written into
     * vertices.
     */
    public void pop()
    {
        stack[stackTop] = 0L;
        stackTop--;        

    }

    /**
     * Gathers block id, tile id and block data for the block being rendered and pushes them as one
     * long. Without the pipeline cache, grouped eH blocks supply their own id and data, and other
     * blocks use bv.a and tileEntry.c. A non-negative remap then replaces the id, and tileEntry.k
     * gives the tile id. With the cache, the id is just 1 for grouped blocks and 0 otherwise, and
     * the remapped value becomes the tile id.
     */
    public static void pushVertexIndices(eM renderBlocks, uh world, uH block, fK state)
    {
        int[] pipelineStateCache = RenderPipeline.getCachedState();
        bv tileEntry = renderBlocks.c();
        int blockId;
        int blockData;
        boolean isGrouped = renderBlocks instanceof eH;
        if (pipelineStateCache != null) {
            blockId = isGrouped ? 1 : 0;
            blockData = tileEntry.c(renderBlocks);
        } else if (isGrouped) {
            eH ufBlocks = (eH) renderBlocks;
            blockId = ufBlocks.a_3();
            blockData = ufBlocks.c_3();
        } else {
            blockId = bv.a(tileEntry);
            blockData = tileEntry.c(renderBlocks);
        }
        int remappedId = BlockGroupLoader.remapId(blockId, blockData);
        int tileId;
        // Example: blockId 5, tileId 3 and data 2 pack to (2<<32)+(3<<16)+5 = 8590131205. Each
        // part is masked to 16 bits first, so -1 becomes 0xFFFF.
        if (pipelineStateCache != null) {
            tileId = remappedId;
        } else {
            if (remappedId >= 0) {
                blockId = remappedId;
            }
            tileId = tileEntry.k();
        }

        // bits 0-15: block id, bits 16-31: tile id, bits 32-47: block data
        state.t.push(((long) (blockData & 0xFFFF) << 32) + (((long) (tileId & 0xFFFF) << 16) + (blockId & 0xFFFF)));
    }

    public static void popState(fK renderer)
    {
        renderer.t.pop();
    }

    /**
     * Pops and passes the boolean through, so a call returning a boolean can be wrapped together
     * with the pop in one expression.
     */
    public static boolean popThen(boolean provider, fK renderer)
    {
        renderer.t.pop();
        return provider;
    }

    /**
     * Fills the layout fields from the renderer's vertex format, turning byte sizes and offsets
     * into word indices by dividing by 4. A 56-byte format gives vertexStride 14. Parts the format
     * lacks get offset 0.
     */
    public static void loadVertexLayout(fK state)
    {
        TangentBuilder tangentBuilder = state.t;
        i1 vertexFormat = state.j();
        tangentBuilder.vertexStride = vertexFormat.h() / 4;
        tangentBuilder.hasColor = vertexFormat.b();
        tangentBuilder.hasNormal = tangentBuilder.hasColor;
        tangentBuilder.hasUv = vertexFormat.a(0);
        tangentBuilder.normalOffset = tangentBuilder.hasColor ? vertexFormat.c() / 4 : 0;
        tangentBuilder.uvOffset = tangentBuilder.hasUv ? vertexFormat.b(0) / 4 : 0;
        tangentBuilder.lightmapOffset = 8;
    }

    /**
     * Loads the layout only while state.e is 0, so it is read before the first vertex rather than
     * on every vertex.
     */
    public static void ensureLayout(fK state)
    {        
        if (state.e == 0)
            loadVertexLayout(state);
    }

    /**
     * Runs after a vertex is added, and only for a 14-word stride. Once state.i is 7 and state.e
     * reaches a multiple of 4, the last four vertices get tangents. Then the top stack word goes
     * into words 12-13 of the newest vertex.
     */
    public static void writeStateWord(fK state)
    {
        TangentBuilder tangentBuilder = state.t;
        if (tangentBuilder.vertexStride != 14)
            return;
        if (state.i == 7 && (state.e % 4) == 0) {
            tangentBuilder.computeTangents(state, state.c() - (4 * tangentBuilder.vertexStride));
        }        
        long stackTop = tangentBuilder.stack[tangentBuilder.stackTop];
        // last vertex of the buffer, word 12
        int base = state.c() - 14 + 12;
        // The low 32 bits (block and tile id) go to word 12 and the high bits (block data) to word
        // 13. Example: c() is 56 after four vertices, so tangents start at 0 and base is 54.
        state.b.put(base, (int) (stackTop));
        state.b.put(base + 1, (int) (stackTop >> 32));
                
    }

    /**
     * Stamps the current stack word into words 12-13 of every 14-word vertex in a raw int array.
     * Without the pipeline cache it needs stride 14 and at least 14 ints. Example: a 56-int array
     * is written at 12/13, 26/27, 40/41 and 54/55, and then index 68 ends the loop.
     */
    public static void writeStateIndices(fK state, int[] array)
    {
        int[] pipelineStateCache = RenderPipeline.getCachedState();
        if (pipelineStateCache == null && state.e == 0)
            loadVertexLayout(state);
        TangentBuilder tangentBuilder = state.t;
        if (pipelineStateCache != null ? true : tangentBuilder.vertexStride == 14) {
            long stackTop = tangentBuilder.stack[state.t.stackTop];
            int index = 12;
            if (pipelineStateCache == null && (index + 1) >= array.length) return;
            do {
                array[index] = (int) (stackTop);
                array[index + 1] = (int) (stackTop >> 32);
                index += 14;
            } while ((index + 1) < array.length);
        }
    }

    /**
     * Does the same stamping for a ByteBuffer. The limit is counted in ints, and each word's byte
     * offset is index*4. Absolute putInt leaves the buffer position unchanged.
     */
    public static void writeStateBuffer(fK state, ByteBuffer buffer)
    {
        int[] pipelineStateCache = RenderPipeline.getCachedState();
        if (pipelineStateCache == null && state.e == 0)
            loadVertexLayout(state);
        TangentBuilder tangentBuilder = state.t;
        if (pipelineStateCache != null ? true : tangentBuilder.vertexStride == 14) {
            long stackTop = tangentBuilder.stack[state.t.stackTop];
            int limit = buffer.limit() / 4;
            int index = 12;
            if (pipelineStateCache == null && (index + 1) >= limit) return;

            do {
                int v0 = (int) (stackTop);
                int v1 = (int) (stackTop >> 32);
                buffer.putInt(index * 4, v0);
                buffer.putInt((index + 1) * 4, v1);
                index += 14;
            } while ((index + 1) < limit);
        }
    }
    /**
     * With the pipeline cache, tangents for the last four vertices are computed whenever the
     * stride is a multiple of 14, with no mode or count check. Without the cache, stride 14,
     * state.i of 7 and a vertex count divisible by 4 are all required.
     */
    public static void processStride(fK renderer)
    {        
        int[] pipelineStateCache = RenderPipeline.getCachedState();
        TangentBuilder tangentBuilder = renderer.t;
        if (pipelineStateCache != null) {
            if ((tangentBuilder.vertexStride % 14) == 0)
                tangentBuilder.computeTangents(renderer, renderer.c() - (4 * tangentBuilder.vertexStride));
            return;
        }
        if (tangentBuilder.vertexStride == 14 && renderer.i == 7 && (renderer.e % 4) == 0)
            tangentBuilder.computeTangents(renderer, renderer.c() - (4 * tangentBuilder.vertexStride));
    }

    /**
     * Recomputes tangents for every four-vertex group already in the buffer, reloading the layout
     * first. The cache reverses the vertexFormat.b() test. With the cache, work happens only when
     * b() is false. Without it, b() must be true, i must be 7 and e must be a multiple of 4.
     */
    public static void processAllVertices(fK renderer)
    {
        int[] pipelineStateCache = RenderPipeline.getCachedState();
        boolean hasNormals = renderer.j().b();
        if (pipelineStateCache != null) {
            if (hasNormals)
                return;
        } else if (!hasNormals || renderer.i != 7 || (renderer.e % 4) != 0) {
            return;
        }
        TangentBuilder tangentBuilder = renderer.t;
        loadVertexLayout(renderer);
        // Example: 8 vertices at stride 14 give limit 112, so groups start at 0 and 56.
        int limit = renderer.e * tangentBuilder.vertexStride;
        int index = 0;
        if (pipelineStateCache == null && index >= limit) return;
        do {
            tangentBuilder.computeTangents(renderer, index);
            index += 4 * tangentBuilder.vertexStride;
        } while (index < limit);
    }

    /**
     * Draws through ff.a. For 56-byte vertices it first points three attribute arrays into the
     * client-side buffer, then disables them after the draw, so later draws in other formats do
     * not read these pointers.
     */
    public static void renderWithAttribs(int mode, int first, int count, fK renderer)
    {
        if (count != 0) {
            int vertexStride = renderer.j().h();
            if (vertexStride == 56) {
                ByteBuffer buffer = renderer.i();
                // LWJGL takes the buffer's current position as the attribute start, so each
                // position call sets the byte offset for the next pointer. Offset 32 is float
                // words 8-9 (the averaged UV). Offset 40 is words 10-11 (tangent x, y, z and
                // handedness as shorts). Offset 48 is words 12-13 (block id, tile id, block data).
                buffer.position(32);
                GL20.glVertexAttribPointer(Buffers.uvAttribute, 2, GL11.GL_FLOAT, false, vertexStride, buffer);
                buffer.position(40);
                GL20.glVertexAttribPointer(Buffers.lightmapAttribute, 4, GL11.GL_SHORT, false, vertexStride, buffer);
                buffer.position(48);
                GL20.glVertexAttribPointer(Buffers.normalAttribute, 3, GL11.GL_SHORT, false, vertexStride, buffer);
                buffer.position(0);
                GL20.glEnableVertexAttribArray(Buffers.uvAttribute);
                GL20.glEnableVertexAttribArray(Buffers.lightmapAttribute);
                GL20.glEnableVertexAttribArray(Buffers.normalAttribute);
                ff.a(mode, first, count);
                GL20.glDisableVertexAttribArray(Buffers.uvAttribute);
                GL20.glDisableVertexAttribArray(Buffers.lightmapAttribute);
                GL20.glDisableVertexAttribArray(Buffers.normalAttribute);
            } else {
                ff.a(mode, first, count);
            }
        }
    }
        
    /**
     * Processes one quad starting at word offset. It reads position (words 0-2) and UV (at
     * uvOffset) for four vertices. It then writes a face normal, a tangent with handedness and the
     * quad's average UV back into all four vertices.
     */
    public void computeTangents(fK renderer, int offset)
    {

        FloatBuffer rawBuffer = renderer.d;
        IntBuffer intBuffer = renderer.b;
        renderer.c();

        float aX = rawBuffer.get(offset + 0 * vertexStride + 0);
        float aY = rawBuffer.get(offset + 0 * vertexStride + 1);
        float aZ = rawBuffer.get(offset + 0 * vertexStride + 2);
        float aU = rawBuffer.get(offset + 0 * vertexStride + uvOffset + 0);
        float aV = rawBuffer.get(offset + 0 * vertexStride + uvOffset + 1);

        float bX = rawBuffer.get(offset + 1 * vertexStride + 0);
        float bY = rawBuffer.get(offset + 1 * vertexStride + 1);
        float bZ = rawBuffer.get(offset + 1 * vertexStride + 2);
        float bU = rawBuffer.get(offset + 1 * vertexStride + uvOffset + 0);
        float bV = rawBuffer.get(offset + 1 * vertexStride + uvOffset + 1);

        float cX = rawBuffer.get(offset + 2 * vertexStride + 0);
        float cY = rawBuffer.get(offset + 2 * vertexStride + 1);
        float cZ = rawBuffer.get(offset + 2 * vertexStride + 2);
        float cU = rawBuffer.get(offset + 2 * vertexStride + uvOffset + 0);
        float cV = rawBuffer.get(offset + 2 * vertexStride + uvOffset + 1);

        float dX = rawBuffer.get(offset + 3 * vertexStride + 0);
        float dY = rawBuffer.get(offset + 3 * vertexStride + 1);
        float dZ = rawBuffer.get(offset + 3 * vertexStride + 2);
        float dU = rawBuffer.get(offset + 3 * vertexStride + uvOffset + 0);
        float dV = rawBuffer.get(offset + 3 * vertexStride + uvOffset + 1);

        // The face normal is the normalized cross product of the two diagonals, c minus a and d
        // minus b. A zero-length result keeps scale 1, leaving the normal zero instead of dividing
        // by zero.
        float edge1x = cX - aX;
        float edge1y = cY - aY;
        float edge1z = cZ - aZ;
        float edge2x = dX - bX;
        float edge2y = dY - bY;
        float edge2z = dZ - bZ;

        float crossX = edge1y * edge2z - edge2y * edge1z;
        float crossY = edge1z * edge2x - edge2z * edge1x;
        float crossZ = edge1x * edge2y - edge2x * edge1y;
        float crossLenSq = crossX * crossX + crossY * crossY + crossZ * crossZ;
        float scale = crossLenSq != 0.0D ? (float) (1.0D / Math.sqrt(crossLenSq)) : 1.0F;
        float normalX = crossX * scale;
        float normalY = crossY * scale;
        float normalZ = crossZ * scale;

        // Despite the names, deltaU1..deltaW1 are the position edge b-a and deltaU2/deltaV2 its UV
        // change. Likewise deltaW2/deltaX2/deltaY2 are the edge c-a and deltaZ2/deltaW3 its UV
        // change. Only triangle a, b, c feeds the tangent.
        float deltaU1 = bX - aX;
        float deltaV1 = bY - aY;
        float deltaW1 = bZ - aZ;
        float deltaU2 = bU - aU;
        float deltaV2 = bV - aV;
        float deltaW2 = cX - aX;
        float deltaX2 = cY - aY;
        float deltaY2 = cZ - aZ;
        float deltaZ2 = cU - aU;
        float deltaW3 = cV - aV;

        // When the UV deltas are collinear, det is zero and detInv stays 1, so the tangent is left
        // unscaled before it is normalized.
        float det = deltaU2 * deltaW3 - deltaZ2 * deltaV2;
        float detInv = det != 0.0F ? 1.0F / det : 1.0F;
        
        // Solves edge = du*T + dv*B for the two edges: T = (dv2*e1 - dv1*e2)/det and B = (du1*e2 -
        // du2*e1)/det.
        float tangentX = (deltaW3 * deltaU1 - deltaV2 * deltaW2) * detInv;
        float tangentY = (deltaW3 * deltaV1 - deltaV2 * deltaX2) * detInv;
        float tangentZ = (deltaW3 * deltaW1 - deltaV2 * deltaY2) * detInv;
        float bitanX = (deltaU2 * deltaW2 - deltaZ2 * deltaU1) * detInv;
        float bitanY = (deltaU2 * deltaX2 - deltaZ2 * deltaV1) * detInv;
        float bitanZ = (deltaU2 * deltaY2 - deltaZ2 * deltaW1) * detInv;

        float tangentLenSq = tangentX * tangentX + tangentY * tangentY + tangentZ * tangentZ;
        float tangentScale = tangentLenSq != 0.0D ? (float) (1.0D / Math.sqrt(tangentLenSq)) : 1.0F;
        float tangentUnitX = tangentX * tangentScale;
        float tangentUnitY = tangentY * tangentScale;
        float tangentUnitZ = tangentZ * tangentScale;

        float bitanLenSq = bitanX * bitanX + bitanY * bitanY + bitanZ * bitanZ;
        float bitanScale = bitanLenSq != 0.0D ? (float) (1.0D / Math.sqrt(bitanLenSq)) : 1.0F;
        bitanX = bitanX * bitanScale;
        bitanY = bitanY * bitanScale;
        bitanZ = bitanZ * bitanScale;

        // sign of bitangent . (normal x tangent)
        float tangentHandedness = bitanX * (normalZ * tangentUnitY - normalY * tangentUnitZ)
            + bitanY * (normalX * tangentUnitZ - normalZ * tangentUnitX)
            + bitanZ * (normalY * tangentUnitX - normalX * tangentUnitY);
        // Only the sign is kept, and a zero product counts as +1. The bitangent vector itself is
        // never stored; only this sign is.
        tangentHandedness = tangentHandedness < 0.0F ? -1.0F : 1.0F;

        // Each normal axis becomes a signed byte: x in bits 0-7, y in bits 8-15, z in bits 16-23.
        // Example: (0,-1,0) gives -127 & 255 = 129 at bits 8-15, which is 33024.
        int packedNormal = (((int) (normalZ * 127.0F) & 255) << 16)
            + (((int) (normalY * 127.0F) & 255) << 8)
            + ((int) (normalX * 127.0F) & 255);

        intBuffer.put(offset + 0 * vertexStride + normalOffset, packedNormal);
        intBuffer.put(offset + 1 * vertexStride + normalOffset, packedNormal);
        intBuffer.put(offset + 2 * vertexStride + normalOffset, packedNormal);
        intBuffer.put(offset + 3 * vertexStride + normalOffset, packedNormal);

        // Tangent x and y share word 10, and tangent z and the handedness share word 11. Each is a
        // signed 16-bit value scaled by 32767, so handedness -1 becomes 32769 in the high half.
        // Words 10 and 8 are fixed indices, unlike normalOffset and uvOffset.
        int packedTangent = ((int) (tangentUnitX * 32767.0F) & 65535)
            + (((int) (tangentUnitY * 32767.0F) & 65535) << 16);
        int packedBitangent = ((int) (tangentUnitZ * 32767.0F) & 65535)
            + (((int) (tangentHandedness * 32767.0F) & 65535) << 16);

        intBuffer.put(offset + 0 * vertexStride + 10, packedTangent);
        intBuffer.put(offset + 0 * vertexStride + 10 + 1, packedBitangent);
        intBuffer.put(offset + 1 * vertexStride + 10, packedTangent);
        intBuffer.put(offset + 1 * vertexStride + 10 + 1, packedBitangent);
        intBuffer.put(offset + 2 * vertexStride + 10, packedTangent);
        intBuffer.put(offset + 2 * vertexStride + 10 + 1, packedBitangent);
        intBuffer.put(offset + 3 * vertexStride + 10, packedTangent);
        intBuffer.put(offset + 3 * vertexStride + 10 + 1, packedBitangent);

        // Every vertex gets the quad's centre UV in float words 8-9. Example: corners (0,0),
        // (1,0), (1,1) and (0,1) give (0.5, 0.5).
        float uvAvgU = (aU + bU + cU + dU) / 4.0F;
        float uvAvgV = (aV + bV + cV + dV) / 4.0F;

        rawBuffer.put(offset + 0 * vertexStride + 8, uvAvgU);
        rawBuffer.put(offset + 0 * vertexStride + 8 + 1, uvAvgV);
        rawBuffer.put(offset + 1 * vertexStride + 8, uvAvgU);
        rawBuffer.put(offset + 1 * vertexStride + 8 + 1, uvAvgV);
        rawBuffer.put(offset + 2 * vertexStride + 8, uvAvgU);
        rawBuffer.put(offset + 2 * vertexStride + 8 + 1, uvAvgV);
        rawBuffer.put(offset + 3 * vertexStride + 8, uvAvgU);
        rawBuffer.put(offset + 3 * vertexStride + 8 + 1, uvAvgV);
        
    }
}
