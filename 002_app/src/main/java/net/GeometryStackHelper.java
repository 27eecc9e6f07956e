/*
 * Derives a per-quad normal, tangent and averaged texture coordinate for vertices already written
 * into a BufferBuilder, and stamps a packed 64-bit key into vertex data. install attaches one
 * instance to a buffer. Its fields cache the vertex layout that setupVertexFormat reads, and its
 * long stack holds the keys that pushSpriteKey pushes and that popState or popAndReturn remove.
 * The static hooks run around vertex emission. putVertexKey and putLastEntry process a quad when
 * its fourth vertex arrives. fillIndexArray and writeToBuffer copy the current key into raw
 * arrays. prepareVertices reprocesses a whole buffer, and drawWithAttribs binds three extra
 * attributes around a draw.
 */
package net;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.Element;
import net.minecraft.Format;
import net.minecraft.GameState;
import net.minecraft.IndexSource;
import net.minecraft.Side;
import net.minecraft.Sprite;
import net.minecraft.client.BufferBuilder;
import net.minecraft.client.GlStateHelper;
import net.minecraft.client.VertexFormat;

import org.lwjgl.opengl.GL20;

public class GeometryStackHelper {
    /**
     * Vertex size in ints, computed as bytes / 4. Consecutive vertices in the int and float views
     * start this many slots apart.
     */
    int stride;
    /**
     * Int offset of the normal inside a vertex, or 0 when the format has no normal.
     */
    int normalOffset;
    /**
     * Int offset of texture element 0 inside a vertex, or 0 when the format lacks it.
     */
    int uvOffset;
    /**
     * Receives the same constant that writeFaceData uses as the int offset of the averaged texture
     * coordinate.
     */
    int bufferState;

    /**
     * Set by setupVertexFormat from the current format; hasColor simply copies hasNormal.
     */
    boolean hasNormal;
    boolean hasColor;
    boolean hasTexCoords;
    boolean hasOverlay;

    /**
     * Slot 0 is a zero sentinel, so reading the top with nothing pushed yields key 0. There is no
     * bounds check, so pushes and pops must pair up and nesting must stay below the array length.
     */
    long[] stack = new long[decodeConstant(27412, 8068464330571233972L)];
    int stackTop = 0;

    public GeometryStackHelper() {
        stack[stackTop] = 0;
    }

    public static void install(BufferBuilder buffer) {
        // Replaces any helper already attached, discarding its stack and cached layout.
        buffer.geometryHelper = new GeometryStackHelper();
    }

    public void push(long state) {
        // Pre-increment leaves slot 0 untouched, so the first pushed key lands at index 1.
        stack[++stackTop] = state;
    }

    public void pop() {
        // Clearing before decrementing keeps unused slots zero. Popping at the sentinel makes
        // stackTop -1, and the next read or pop then throws.
        stack[stackTop] = 0;
        stackTop--;
    }

    // Packs the element's slot and index into one key and pushes it onto the stack.
    public static void pushSpriteKey(Element element, Side side, Sprite sprite, BufferBuilder buffer) {
        String[] flags = FlowFlags.get();
        Format format = element.getFormat();
        int slot;
        int index;
        // With null flags, an IndexSource supplies its own first and base indices; any other
        // element takes its slot and index from its format.
        if (flags != null) {
            slot = element instanceof IndexSource ? 1 : 0;
            index = format.getIndex(element);
        } else {
            slot = element instanceof IndexSource ? ((IndexSource) element).getFirstIndex() : Format.getSlot(format);
            index = element instanceof IndexSource ? ((IndexSource) element).getBaseIndex() : format.getIndex(element);
        }
        int atlasIndex = RuleLoader.lookup(slot, index);
        int atlasSlot;
        if (flags != null) {
            atlasSlot = atlasIndex;
        } else {
            // In the null-flags path a non-negative lookup result overrides the slot, and a
            // negative one keeps the slot computed above.
            if (atlasIndex >= 0) {
                slot = atlasIndex;
            }
            // Here the high field comes from the format's fallback index, not from the lookup.
            atlasSlot = format.getFallbackIndex();
        }
        // Each field is masked, so out-of-range values are truncated silently rather than
        // rejected. The fields are combined with addition, so they stay separable only while the
        // masked fields do not overlap.
        int bitfieldValue = (atlasSlot & decodeConstant(24147, 4958314890595471334L)) << decodeConstant(5473, 5483647877626021073L);
        bitfieldValue += (slot & decodeConstant(16265, 2109075524062703148L));
        int bitfieldIndex = index & decodeConstant(16265, 2109075524062703148L);
        // The cast to long happens before the shift, so the index can sit above bit 31 of the key.
        buffer.geometryHelper.push(((long) bitfieldIndex << decodeConstant(28498, 1290634195306299131L)) + bitfieldValue);
    }

    /**
     * Must follow a matching pushSpriteKey or push on the same buffer's helper.
     */
    public static void popState(BufferBuilder buffer) {
        buffer.geometryHelper.pop();
    }

    /**
     * Pops and then passes the value through, so a boolean-returning call site can clean up the
     * stack inside its return expression.
     */
    public static boolean popAndReturn(boolean value, BufferBuilder buffer) {
        buffer.geometryHelper.pop();
        return value;
    }

    public static void setupVertexFormat(BufferBuilder buffer) {
        String[] flags = FlowFlags.get();
        GeometryStackHelper helper = buffer.geometryHelper;
        VertexFormat format = buffer.getVertexFormat();
        // Integer division: a 56-byte vertex gives a stride of 14 ints.
        helper.stride = format.getVertexSize() / 4;
        helper.hasNormal = format.hasNormal();
        helper.hasColor = helper.hasNormal;
        // Element 0 is treated as the texture-coordinate element.
        helper.hasTexCoords = format.hasElement(0);

        int normalOffset = helper.hasNormal ? 1 : 0;
        if (flags == null) {
            // Byte offsets from the format become int slots. The 1/0 value computed above only
            // decides whether the lookup happens.
            normalOffset = normalOffset != 0 ? format.getNormalOffset() / 4 : 0;
        }
        helper.normalOffset = normalOffset;

        int uvOffset = helper.hasTexCoords ? 1 : 0;
        if (flags == null) {
            uvOffset = uvOffset != 0 ? format.getElementOffset(0) / 4 : 0;
        }
        helper.uvOffset = uvOffset;

        helper.bufferState = decodeConstant(595, 3908127173853598704L);
    }

    public static void ensureVertexFormat(BufferBuilder buffer) {
        String[] flags = FlowFlags.get();
        // With null flags the layout is reread only while the buffer holds no vertices, at the
        // start of a batch, so one layout serves the whole batch.
        if (flags != null || buffer.vertexCount == 0) {
            setupVertexFormat(buffer);
        }
    }

    public static void putLastEntry(BufferBuilder buffer) {
        String[] flags = FlowFlags.get();
        GeometryStackHelper helper = buffer.geometryHelper;
        if (flags != null) {
            if (helper.stride % decodeConstant(28049, 4965345987133717558L) == 0) {
                helper.writeFaceData(buffer, buffer.getOffset() - 4 * helper.stride);
            }
        } else {
            // Only a stride equal to this constant is handled; other formats skip both the quad
            // step and the key write.
            if (helper.stride != decodeConstant(28049, 4965345987133717558L)) return;

            // In the matching mode every fourth vertex completes a quad, so getOffset() - 4 *
            // stride is the first int of that quad. Example: stride 14 and offset 56 after four
            // vertices gives start 0.
            if (buffer.mode == decodeConstant(1383, 995408918979269837L)) {
                if (buffer.vertexCount % 4 == 0) {
                    helper.writeFaceData(buffer, buffer.getOffset() - 4 * helper.stride);
                }
            }
        }

        // Top of the stack, or the sentinel 0 when nothing has been pushed.
        long frameHash = helper.stack[helper.stackTop];

        // Once the stride is checked equal to this constant, subtracting it steps back to the
        // start of the last vertex, and a fixed slot is added. The key is stored as its low int
        // followed by the key shifted right by a constant.
        int integerOffset = (buffer.getOffset() - decodeConstant(28049, 4965345987133717558L)) + decodeConstant(31468, 6719822746393815903L);
        buffer.intBuffer.put(integerOffset, (int) frameHash);
        buffer.intBuffer.put(integerOffset + 1, (int) (frameHash >> decodeConstant(8731, 3425254757554484143L)));
    }

    public static void fillIndexArray(BufferBuilder buffer, int[] array) {
        String[] flags = FlowFlags.get();
        // Initializes the layout at the start of a batch so the stride check sees the current
        // format.
        if (flags == null && buffer.vertexCount == 0) setupVertexFormat(buffer);

        GeometryStackHelper helper = buffer.geometryHelper;

        if (flags == null && helper.stride != decodeConstant(28049, 4965345987133717558L)) return;

        long frameHash = helper.stack[helper.stackTop];

        int integerOffset = decodeConstant(31468, 6719822746393815903L);
        // Writes the same two-int key every 14 ints from a fixed start slot and stops before a
        // pair would pass the array end. For example, a 56-int array gets copies at start+0, +14,
        // +28 and +42 when the start slot is below 13. An array too short for one pair is left
        // unchanged.
        for (; integerOffset + 1 < array.length; integerOffset += 14) {
            array[integerOffset] = (int) frameHash;
            array[integerOffset + 1] = (int) (frameHash >> decodeConstant(8731, 3425254757554484143L));
            if (flags != null) {
                break;
            }
        }
    }

    public static void writeToBuffer(BufferBuilder buffer, ByteBuffer buf) {
        String[] flags = FlowFlags.get();
        if (flags == null && buffer.vertexCount == 0) setupVertexFormat(buffer);

        GeometryStackHelper helper = buffer.geometryHelper;

        if (flags == null && helper.stride != decodeConstant(19098, 5842687546784881460L)) return;

        long frameHash = helper.stack[helper.stackTop];

        // Converts the byte limit to an int count, dropping any trailing partial int.
        int limit = buf.limit() / 4;

        int integerOffset = decodeConstant(26974, 2050726156927908092L);
        for (; integerOffset + 1 < limit; integerOffset += 14) {
            int i = (int) frameHash;
            int j = (int) (frameHash >> decodeConstant(8731, 3425254757554484143L));

            // Absolute putInt takes byte indices, hence the multiplication by 4, and it does not
            // move the buffer position.
            buf.putInt((integerOffset) * 4, i);
            buf.putInt((integerOffset + 1) * 4, j);
            if (flags != null) {
                break;
            }
        }
    }

    /**
     * Performs the same quad step as putLastEntry but writes no key.
     */
    public static void putVertexKey(BufferBuilder buffer) {
        String[] flags = FlowFlags.get();
        GeometryStackHelper helper = buffer.geometryHelper;
        if (flags != null) {
            if (helper.stride % decodeConstant(28049, 4965345987133717558L) == 0) {
                helper.writeFaceData(buffer, buffer.getOffset() - 4 * helper.stride);
            }
            return;
        }

        // Formats whose stride differs from this constant are left untouched.
        if (helper.stride != decodeConstant(28049, 4965345987133717558L)) return;

        if (buffer.mode == decodeConstant(1383, 995408918979269837L)) {
            if (buffer.vertexCount % 4 == 0) {
                helper.writeFaceData(buffer, buffer.getOffset() - 4 * helper.stride);
            }
        }
    }

    // Computes normal, tangent and averaged texture coordinate of one quad and writes them to all four vertices.
    public void writeFaceData(BufferBuilder buffer, int bufferIndex) {
        // bufferIndex is the int slot of the quad's first vertex. Positions and texture
        // coordinates are read through the float view, and packed vectors are written through the
        // int view.
        FloatBuffer floatBuffer = buffer.floatBuffer;
        IntBuffer intBuffer = buffer.intBuffer;
        buffer.getOffset();

        // A vertex's position is its first three floats and its texture coordinate sits at
        // uvOffset; vertices lie stride ints apart.
        float x0 = floatBuffer.get(bufferIndex + 0);
        float y0 = floatBuffer.get(bufferIndex + 0 + 1);
        float z0 = floatBuffer.get(bufferIndex + 0 + 2);
        float u0 = floatBuffer.get(bufferIndex + 0 + uvOffset);
        float v0 = floatBuffer.get(bufferIndex + 0 + uvOffset + 1);

        float x1 = floatBuffer.get(bufferIndex + stride);
        float y1 = floatBuffer.get(bufferIndex + stride + 1);
        float z1 = floatBuffer.get(bufferIndex + stride + 2);
        float u1 = floatBuffer.get(bufferIndex + stride + uvOffset);
        float v1 = floatBuffer.get(bufferIndex + stride + uvOffset + 1);

        float x2 = floatBuffer.get(bufferIndex + 2 * stride);
        float y2 = floatBuffer.get(bufferIndex + 2 * stride + 1);
        float z2 = floatBuffer.get(bufferIndex + 2 * stride + 2);
        String[] flags = FlowFlags.get();
        float u2 = floatBuffer.get(bufferIndex + 2 * stride + uvOffset);
        float v2 = floatBuffer.get(bufferIndex + 2 * stride + uvOffset + 1);

        float x3 = floatBuffer.get(bufferIndex + 3 * stride);
        float y3 = floatBuffer.get(bufferIndex + 3 * stride + 1);
        float z3 = floatBuffer.get(bufferIndex + 3 * stride + 2);
        float u3 = floatBuffer.get(bufferIndex + 3 * stride + uvOffset);
        float v3 = floatBuffer.get(bufferIndex + 3 * stride + uvOffset + 1);

        // The normal is the cross product of the diagonals (v2 - v0) and (v3 - v1). For the unit
        // square (0,0,0), (1,0,0), (1,1,0), (0,1,0) the diagonals are (1,1,0) and (-1,1,0), giving
        // (0,0,2), which normalizes to (0,0,1).
        float dx1 = x2 - x0;
        float dy1 = y2 - y0;
        float dz1 = z2 - z0;
        float dx2 = x3 - x1;
        float dy2 = y3 - y1;
        float dz2 = z3 - z1;
        float cpx = dy1 * dz2 - dy2 * dz1;
        float cpy = dz1 * dx2 - dz2 * dx1;
        float cpz = dx1 * dy2 - dx2 * dy1;
        float normalLengthSq = cpx * cpx + cpy * cpy + cpz * cpz;
        float invNormalLength;
        if (flags != null) {
            invNormalLength = (float) (normalLengthSq / 0.0);
        } else {
            // A zero-length cross product, from a degenerate quad, uses factor 1 and leaves a zero
            // normal instead of dividing by zero.
            invNormalLength = normalLengthSq == 0.0 ? 1.0F : (float) (1.0 / Math.sqrt(normalLengthSq));
        }
        float nx = cpx * invNormalLength;
        float ny = cpy * invNormalLength;
        float nz = cpz * invNormalLength;

        // Tangent T and bitangent B solve e1 = du1*T + dv1*B and e2 = du2*T + dv2*B for the two
        // edges from vertex 0. For the square above with texture coordinates (0,0), (1,0), (1,1),
        // (0,1), the determinant is 1, T is (1,0,0) and B is (0,1,0).
        float e1x = x1 - x0;
        float e1y = y1 - y0;
        float e1z = z1 - z0;
        float du1 = u1 - u0;
        float dv1 = v1 - v0;
        float e2x = x2 - x0;
        float e2y = y2 - y0;
        float e2z = z2 - z0;
        float du2 = u2 - u0;
        float dv2 = v2 - v0;
        float uvDeterminant = du1 * dv2 - du2 * dv1;
        float invDeterminant;
        if (flags != null) {
            invDeterminant = uvDeterminant / 0.0F;
        } else {
            // Texture deltas with determinant 0 keep the unscaled vectors through factor 1, and
            // the next steps normalize them.
            invDeterminant = uvDeterminant == 0.0F ? 1.0F : 1.0F / uvDeterminant;
        }
        float tx = (dv2 * e1x - dv1 * e2x) * invDeterminant;
        float ty = (dv2 * e1y - dv1 * e2y) * invDeterminant;
        float tz = (dv2 * e1z - dv1 * e2z) * invDeterminant;
        float bx = (du1 * e2x - du2 * e1x) * invDeterminant;
        float by = (du1 * e2y - du2 * e1y) * invDeterminant;
        float bz = (du1 * e2z - du2 * e1z) * invDeterminant;

        float tangentLengthSq = tx * tx + ty * ty + tz * tz;
        float invTangentLength;
        if (flags != null) {
            invTangentLength = (float) (tangentLengthSq / 0.0);
        } else {
            // A zero tangent keeps factor 1 rather than producing infinity.
            invTangentLength = tangentLengthSq == 0.0 ? 1.0F : (float) (1.0 / Math.sqrt(tangentLengthSq));
        }
        float tnx = tx * invTangentLength;
        float tny = ty * invTangentLength;
        float tnz = tz * invTangentLength;

        float bitangentLengthSq = bx * bx + by * by + bz * bz;
        float invBitangentLength;
        if (flags != null) {
            invBitangentLength = (float) (bitangentLengthSq / 0.0);
        } else {
            // The bitangent gets the same zero-length guard.
            invBitangentLength = bitangentLengthSq == 0.0 ? 1.0F : (float) (1.0 / Math.sqrt(bitangentLengthSq));
        }
        float bnx = bx * invBitangentLength;
        float bny = by * invBitangentLength;
        float bnz = bz * invBitangentLength;

        // These components form T x N, and its dot product with the bitangent tells whether
        // texture space is mirrored. In the square example T x N is (0,-1,0) and B is (0,1,0), so
        // the handedness is -1.
        float crossX = nz * tny - ny * tnz;
        float crossY = nx * tnz - nz * tnx;
        float crossZ = ny * tnx - nx * tny;
        float handedness = bnx * crossX + bny * crossY + bnz * crossZ;
        if (flags == null) {
            // Snapped to exactly -1 or +1; a value of zero counts as +1.
            handedness = handedness < 0.0F ? -1.0F : 1.0F;
        }

        // Scales each unit component to at most 127 in magnitude. The int cast truncates toward
        // zero, so 0.5 becomes 63, and the mask keeps the two's-complement low bits of negative
        // values.
        int sampledNormalX = (int) (nx * 127.0F) & decodeConstant(21681, 3472274533741921559L);
        int sampledNormalY = (int) (ny * 127.0F) & decodeConstant(27713, 3659643214335393262L);
        int sampledNormalZ = (int) (nz * 127.0F) & decodeConstant(27713, 3659643214335393262L);

        // Z and Y are shifted into higher fields and X stays lowest; all four vertices receive the
        // same packed normal at normalOffset.
        int sampledNormal = (sampledNormalZ << decodeConstant(32010, 6489971054925819054L))
                + (sampledNormalY << decodeConstant(29693, 4432602984772837962L)) + sampledNormalX;

        intBuffer.put(bufferIndex + 0 + normalOffset, sampledNormal);
        intBuffer.put(bufferIndex + stride + normalOffset, sampledNormal);
        intBuffer.put(bufferIndex + 2 * stride + normalOffset, sampledNormal);
        intBuffer.put(bufferIndex + 3 * stride + normalOffset, sampledNormal);

        // Tangent components and handedness scale to at most 32767 in magnitude (handedness -1
        // becomes -32767) and use the same mask as the key fields in pushSpriteKey.
        int tangentX = (int) (tnx * 32767.0F) & decodeConstant(16265, 2109075524062703148L);
        int tangentY = (int) (tny * 32767.0F) & decodeConstant(16265, 2109075524062703148L);
        int tangentZ = (int) (tnz * 32767.0F) & decodeConstant(16265, 2109075524062703148L);
        int tangentW = (int) (handedness * 32767.0F) & decodeConstant(16265, 2109075524062703148L);

        // Each pair is packed with the first component in the low field. They are written at a
        // fixed int offset in every vertex, not at an offset read from the format.
        int sampledTangentXY = tangentX + (tangentY << decodeConstant(32010, 6489971054925819054L));
        int sampledTangentZW = tangentZ + (tangentW << decodeConstant(32010, 6489971054925819054L));

        intBuffer.put(bufferIndex + 0 + decodeConstant(6316, 1422372267667802398L), sampledTangentXY);
        intBuffer.put(bufferIndex + 0 + decodeConstant(6316, 1422372267667802398L) + 1, sampledTangentZW);
        intBuffer.put(bufferIndex + stride + decodeConstant(6316, 1422372267667802398L), sampledTangentXY);
        intBuffer.put(bufferIndex + stride + decodeConstant(6316, 1422372267667802398L) + 1, sampledTangentZW);
        intBuffer.put(bufferIndex + 2 * stride + decodeConstant(6316, 1422372267667802398L), sampledTangentXY);
        intBuffer.put(bufferIndex + 2 * stride + decodeConstant(6316, 1422372267667802398L) + 1, sampledTangentZW);
        intBuffer.put(bufferIndex + 3 * stride + decodeConstant(6316, 1422372267667802398L), sampledTangentXY);
        intBuffer.put(bufferIndex + 3 * stride + decodeConstant(6316, 1422372267667802398L) + 1, sampledTangentZW);

        // Plain average of the four texture coordinates, so u values 0, 1, 1, 0 give 0.5. Every
        // vertex receives the same pair.
        float u = (u0 + u1 + u2 + u3) / 4f;
        float v = (v0 + v1 + v2 + v3) / 4f;

        floatBuffer.put(bufferIndex + 0 + decodeConstant(595, 3908127173853598704L), u);
        floatBuffer.put(bufferIndex + 0 + decodeConstant(595, 3908127173853598704L) + 1, v);
        floatBuffer.put(bufferIndex + stride + decodeConstant(595, 3908127173853598704L), u);
        floatBuffer.put(bufferIndex + stride + decodeConstant(595, 3908127173853598704L) + 1, v);
        floatBuffer.put(bufferIndex + 2 * stride + decodeConstant(595, 3908127173853598704L), u);
        floatBuffer.put(bufferIndex + 2 * stride + decodeConstant(595, 3908127173853598704L) + 1, v);
        floatBuffer.put(bufferIndex + 3 * stride + decodeConstant(595, 3908127173853598704L), u);
        floatBuffer.put(bufferIndex + 3 * stride + decodeConstant(595, 3908127173853598704L) + 1, v);

        if (GameState.getInstance() == null) {
            FlowFlags.set(new String[4]);
        }
    }

    public static void prepareVertices(BufferBuilder buffer) {
        String[] flags = FlowFlags.get();
        if (flags != null) {
            if ((buffer.getVertexFormat().hasNormal() ? 1 : 0) % decodeConstant(11157, 521752261119048254L) != 0) return;
        } else {
            // With null flags, only buffers that have normals, use one specific mode and hold
            // whole quads are processed; anything else returns untouched.
            if (!buffer.getVertexFormat().hasNormal()) return;

            if (buffer.mode != decodeConstant(11157, 521752261119048254L)) return;

            if (buffer.vertexCount % 4 != 0) return;
        }

        GeometryStackHelper helper = buffer.geometryHelper;

        // Rereads the layout unconditionally, because the cached fields may describe an earlier
        // format.
        setupVertexFormat(buffer);

        // Walks every quad from the start. With 8 vertices and stride 14 the limit is 112 ints,
        // and faces start at 0 and 56.
        int limit = buffer.vertexCount * helper.stride;

        for (int bufferIndex = 0; bufferIndex < limit; bufferIndex += helper.stride * 4) {
            helper.writeFaceData(buffer, bufferIndex);
            if (flags != null) {
                break;
            }
        }
    }

    public static void drawWithAttribs(int start, int count, int mode, BufferBuilder buffer) {
        String[] flags = FlowFlags.get();
        // Mode 0 draws nothing.
        if (mode != 0) {
            int stride = buffer.getVertexFormat().getVertexSize();

            if (flags != null) {
                GlStateHelper.draw(stride, decodeConstant(2654, 3724464319110339567L), mode);
                return;
            }

            // Only a vertex size equal to this constant gets the extra attributes; other sizes
            // take the plain draw below.
            if (stride == decodeConstant(2654, 3724464319110339567L)) {
                ByteBuffer byteBuffer = buffer.getByteBuffer();

                // glVertexAttribPointer with a client ByteBuffer starts at the buffer's current
                // position. Each attribute's byte offset is therefore set first, and position 0 is
                // restored afterwards for later readers.
                byteBuffer.position(decodeConstant(8731, 3425254757554484143L));
                GL20.glVertexAttribPointer(GameConstants.ATTR_UV, 2, decodeConstant(30185, 6491288062439859268L), false, stride, byteBuffer);
                byteBuffer.position(decodeConstant(27101, 1193763827328825461L));
                GL20.glVertexAttribPointer(GameConstants.ATTR_COLOR, 4, decodeConstant(1201, 3293943926009779463L), false, stride, byteBuffer);
                byteBuffer.position(decodeConstant(27043, 2213113982764103682L));
                GL20.glVertexAttribPointer(GameConstants.ATTR_NORMAL, 3, decodeConstant(21589, 7319888494507197945L), false, stride, byteBuffer);
                byteBuffer.position(0);

                // The arrays are enabled only for the duration of this single draw.
                GL20.glEnableVertexAttribArray(GameConstants.ATTR_UV);
                GL20.glEnableVertexAttribArray(GameConstants.ATTR_COLOR);
                GL20.glEnableVertexAttribArray(GameConstants.ATTR_NORMAL);

                GlStateHelper.draw(start, count, mode);

                // Disabling them after the draw stops later draws with other formats from reading
                // these arrays.
                GL20.glDisableVertexAttribArray(GameConstants.ATTR_UV);
                GL20.glDisableVertexAttribArray(GameConstants.ATTR_COLOR);
                GL20.glDisableVertexAttribArray(GameConstants.ATTR_NORMAL);
                return;
            }

            GlStateHelper.draw(start, count, mode);
        }
    }


    private static int decodeConstant(int params, long constantIndex) {
        // XORs the first argument, the low 15 bits of the second and a fixed number to pick a
        // slot, which must fall within 0..23 or the array access throws.
        int keyIndex = (params ^ (int) (constantIndex & 32767L) ^ 20901);
        if (decodeCache[keyIndex] == null) {
            // The result is the table entry XORed with the second argument, truncated to an int
            // and cached per slot so that later calls return it directly.
            decodeCache[keyIndex] = (int) (decodeKeys[keyIndex] ^ constantIndex);
        }
        return decodeCache[keyIndex];
    }

    /**
     * The cast to an unchecked type parameter lets a checked throwable propagate without a throws
     * clause. The RuntimeException return type allows callers to write throw sneakyThrow(...),
     * though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



    private static final long[] decodeKeys;
    private static final Integer[] decodeCache;

    // Builds the constant table from two packed strings, eight bytes per entry.
    static {
        try {
            long key = 4996475019842930520L;
            long[] keys = new long[24];
            int count = 0;
            String data = "";
            int length = ""
                    .length();
            int offset = 0;
            boolean lastPart = false;
            while (length > 0) {
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                // Combines eight bytes big-endian, first byte highest, and masks each with 0xff so
                // that negative bytes do not sign-extend.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // Each eight-byte value is XORed with the fixed key before it is stored.
                keys[count++] = value ^ key;
                // Once the first string is consumed, the loop switches to the second and stops
                // when that one is consumed too.
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            decodeKeys = keys;
            // Cache entries stay null until decodeConstant first asks for them.
            decodeCache = new Integer[24];
        } catch (Throwable thrown) {
            // Any failure during setup is rethrown unchanged from the static initializer.
            throw sneakyThrow(thrown);
        }
    }
}
