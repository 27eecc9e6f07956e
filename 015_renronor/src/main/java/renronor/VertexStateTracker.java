/*
 * Tracks a stack of packed block keys and the vertex layout read from tess's format, and fills
 * extra fields of 14-int (56-byte) vertices: a face normal, tangent, mid-UV and the current key.
 * install attaches a tracker as tess.z_2, and refresh (or refreshIfFirst when tess.d is 0) must
 * set stride first, since the per-vertex methods do nothing unless stride is 14. pushBlockState
 * and the pop methods bracket emission so writeKey and copyKeyTo stamp the top key. drawArrays
 * then binds bytes 32, 40 and 48 of each vertex as extra shader attributes.
 */
package renronor;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.nu;
import net.minecraft.qA;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class VertexStateTracker {
    /**
     * Vertex size in 4-byte ints; 14 is the only value the per-vertex methods act on.
     */
    int stride;
    int normalOffset;
    int uvOffset;
    int colorOffset;
    boolean hasNormal;
    boolean normalEnabled;
    boolean hasTexture;
    boolean hasLightmap;
    /**
     * Slot 0 is a base key of 0 that is never popped by balanced calls, so the array holds it plus
     * up to nine nested pushes before an index exception.
     */
    long[] keyStack = new long[10];
    int stackTop = 0;

    public VertexStateTracker() {
        this.keyStack[this.stackTop] = 0L;
    }

    public static void install(net.minecraft.client.cB tess) {
        tess.z_2 = new VertexStateTracker();
    }

    /**
     * Pre-increments so slot 0 stays as the base; the new key becomes keyStack[stackTop], which
     * writeKey and copyKeyTo read.
     */
    public void push(long key) {
        this.stackTop++;
        this.keyStack[this.stackTop] = key;
    }

    public void pop() {
        // Zeroing the vacated slot before moving down leaves no stale key above the top.
        this.keyStack[this.stackTop] = 0L;
        --this.stackTop;
    }

    public static void pushBlockState(net.minecraft.fK world, nu pos, qA face, net.minecraft.client.cB tess) {
        net.minecraft.dc state = world.c();
        int blockId = net.minecraft.dc.a(state);
        int metadata = state.k();
        int passId = state.c(world);
        // 16 bits each: pass in bits 32-47, metadata in 16-31, block id in 0-15
        long packed = ((long)(passId & 0xFFFF) << 32) + (((long)(metadata & 0xFFFF) << 16) + (long)(blockId & 0xFFFF));
        // Example: block id 1, metadata 2, pass 0 packs to (2 << 16) + 1 = 131073.
        tess.z_2.push(packed);
    }

    public static void popState(net.minecraft.client.cB tess) {
        tess.z_2.pop();
    }

    /**
     * Pops and passes flag through, so a boolean-returning call can be wrapped and still close its
     * push.
     */
    public static boolean popReturning(boolean flag, net.minecraft.client.cB tess) {
        tess.z_2.pop();
        return flag;
    }

    public static void refresh(net.minecraft.client.cB tess) {
        VertexStateTracker s = tess.z_2;
        net.minecraft.client.eB fmt = tess.g();
        // The format size is in bytes and the buffers are indexed as ints and floats, so offsets
        // are divided by 4; a 56-byte format gives 14.
        s.stride = fmt.h() / 4;
        s.hasNormal = fmt.b();
        s.normalEnabled = s.hasNormal;
        s.hasTexture = fmt.a(0);
        s.normalOffset = s.hasNormal ? fmt.c() / 4 : 0;
        s.uvOffset = s.hasTexture ? fmt.b(0) / 4 : 0;
        s.colorOffset = 8;
    }

    public static void refreshIfFirst(net.minecraft.client.cB tess) {
        if (tess.d == 0) {
            VertexStateTracker.refresh(tess);
        }
    }

    /**
     * The key goes into ints 12 and 13 of the vertex starting 14 ints before tess.j, which are
     * bytes 48 to 55 that drawArrays reads; low 32 bits first, then high.
     */
    public static void writeKey(net.minecraft.client.cB tess) {
        VertexStateTracker s = tess.z_2;
        if (s.stride != 14) {
            return;
        }
        // When tess.l is 7 and tess.d is a multiple of 4, the last four vertices, starting 4 * 14
        // = 56 ints before tess.j, form a quad and get their normal data first.
        if (tess.l == 7 && tess.d % 4 == 0) {
            s.computeQuadNormals(tess, tess.j - 4 * s.stride);
        }
        long val = s.keyStack[s.stackTop];
        int base = tess.j - 14;
        int midStart = base + 12;
        tess.b_2.put(midStart, (int)val);
        tess.b_2.put(midStart + 1, (int)(val >> 32));
    }

    public static void copyKeyTo(net.minecraft.client.cB tess, int[] mid) {
        boolean bl = Constants.getGuardFlags() != null;
        if (tess.d == 0) {
            VertexStateTracker.refresh(tess);
        }
        VertexStateTracker s = tess.z_2;
        if (s.stride != 14) {
            return;
        }
        long val = s.keyStack[s.stackTop];
        int v = 12;
        // The do-while writes offsets 12 and 13 before testing length; with the guard flag set, an
        // array too short for one vertex is left untouched.
        if (bl && v + 1 >= mid.length) {
            return;
        }
        // Stamps each 14-int vertex; for a 56-int array v runs 12, 26, 40, 54 and stops at 68.
        do {
            mid[v] = (int)val;
            mid[v + 1] = (int)(val >> 32);
            v += 14;
        } while (v + 1 < mid.length);
    }

    public static void pushIfNeeded(net.minecraft.client.cB tess) {
        VertexStateTracker s = tess.z_2;
        if (s.stride != 14) {
            return;
        }
        if (tess.l == 7 && tess.d % 4 == 0) {
            s.computeQuadNormals(tess, tess.j - 4 * s.stride);
        }
    }

    /**
     * Reads positions at offsets 0 to 2 and UVs at uvOffset for four consecutive vertices starting
     * at quadStart, then writes one shared normal, tangent and mid-UV to all four.
     */
    public void computeQuadNormals(net.minecraft.client.cB tess, int quadStart) {
        FloatBuffer fb = tess.c;
        Constants.getGuardFlags();
        IntBuffer ib = tess.b_2;
        int stride = tess.j;
        float p0x = fb.get(quadStart + 0 * this.stride);
        float p0y = fb.get(quadStart + 0 * this.stride + 1);
        float p0z = fb.get(quadStart + 0 * this.stride + 2);
        float u0 = fb.get(quadStart + 0 * this.stride + this.uvOffset);
        float v0 = fb.get(quadStart + 0 * this.stride + this.uvOffset + 1);
        float p1x = fb.get(quadStart + 1 * this.stride);
        float p1y = fb.get(quadStart + 1 * this.stride + 1);
        float p1z = fb.get(quadStart + 1 * this.stride + 2);
        float u1 = fb.get(quadStart + 1 * this.stride + this.uvOffset);
        float v1 = fb.get(quadStart + 1 * this.stride + this.uvOffset + 1);
        float p2x = fb.get(quadStart + 2 * this.stride);
        float p2y = fb.get(quadStart + 2 * this.stride + 1);
        float p2z = fb.get(quadStart + 2 * this.stride + 2);
        float u2 = fb.get(quadStart + 2 * this.stride + this.uvOffset);
        float v2 = fb.get(quadStart + 2 * this.stride + this.uvOffset + 1);
        float p3x = fb.get(quadStart + 3 * this.stride);
        float p3y = fb.get(quadStart + 3 * this.stride + 1);
        float p3z = fb.get(quadStart + 3 * this.stride + 2);
        float u3 = fb.get(quadStart + 3 * this.stride + this.uvOffset);
        float v3 = fb.get(quadStart + 3 * this.stride + this.uvOffset + 1);
        // The normal is the cross product of the two diagonals (p2 - p0) and (p3 - p1); a zero
        // length skips normalising and leaves a zero vector.
        float d1ux = p2x - p0x;
        float d1uy = p2y - p0y;
        float d1uz = p2z - p0z;
        float d2ux = p3x - p1x;
        float d2uy = p3y - p1y;
        float d2uz = p3z - p1z;
        float nx = d1uy * d2uz - d2uy * d1uz;
        float ny = d1uz * d2ux - d2uz * d1ux;
        float nz = d1ux * d2uy - d2ux * d1uy;
        float nLen2 = nx * nx + ny * ny + nz * nz;
        float nInvLen = nLen2 != 0.0f ? (float)(1.0 / Math.sqrt(nLen2)) : 1.0f;
        nx *= nInvLen;
        ny *= nInvLen;
        nz *= nInvLen;
        float eu1 = p1x - p0x;
        float ev1 = p1y - p0y;
        float ew1 = p1z - p0z;
        float dtu1 = u1 - u0;
        float dtv1 = v1 - v0;
        float eu2 = p2x - p0x;
        float ev2 = p2y - p0y;
        float ew2 = p2z - p0z;
        float dtu2 = u2 - u0;
        float dtv2 = v2 - v0;
        // Tangent and bitangent come from edges p1 - p0 and p2 - p0 solved against their UV deltas
        // with the inverse 2x2 UV determinant; a determinant of 0 falls back to 1 instead of
        // dividing by zero.
        float uvDet = dtu1 * dtv2 - dtu2 * dtv1;
        float uvInvDet = uvDet != 0.0f ? 1.0f / uvDet : 1.0f;
        float tx = (dtv2 * eu1 - dtv1 * eu2) * uvInvDet;
        float ty = (dtv2 * ev1 - dtv1 * ev2) * uvInvDet;
        float tz = (dtv2 * ew1 - dtv1 * ew2) * uvInvDet;
        float bx = (dtu1 * eu2 - dtu2 * eu1) * uvInvDet;
        float by = (dtu1 * ev2 - dtu2 * ev1) * uvInvDet;
        float bz = (dtu1 * ew2 - dtu2 * ew1) * uvInvDet;
        float tLen2 = tx * tx + ty * ty + tz * tz;
        float tInvLen = tLen2 != 0.0f ? (float)(1.0 / Math.sqrt(tLen2)) : 1.0f;
        float tnx = tx * tInvLen;
        float tny = ty * tInvLen;
        float tnz = tz * tInvLen;
        float bLen2 = bx * bx + by * by + bz * bz;
        float bInvLen = bLen2 != 0.0f ? (float)(1.0 / Math.sqrt(bLen2)) : 1.0f;
        float bnx = bx * bInvLen;
        float bny = by * bInvLen;
        float bnz = bz * bInvLen;
        float cross_nx = nz * tny - ny * tnz;
        float cross_ny = nx * tnz - nz * tnx;
        float cross_nz = ny * tnx - nx * tny;
        // The cross product here is tangent x normal; a bitangent on the opposite side gives
        // handedness -1, stored as the tangent's fourth component.
        float sign = bnx * cross_nx + bny * cross_ny + bnz * cross_nz < 0.0f ? -1.0f : 1.0f;
        // Each component is scaled by 127 and masked to a signed byte: x in bits 0-7, y in 8-15, z
        // in 16-23; normal (0, 1, 0) packs to 0x7F00, and -1 becomes 0x81.
        int packedNormal = ((int)(nz * 127.0f) & 255) << 16 | ((int)(ny * 127.0f) & 255) << 8 | (int)(nx * 127.0f) & 255;
        ib.put(quadStart + 0 * this.stride + this.normalOffset, packedNormal);
        ib.put(quadStart + 1 * this.stride + this.normalOffset, packedNormal);
        ib.put(quadStart + 2 * this.stride + this.normalOffset, packedNormal);
        ib.put(quadStart + 3 * this.stride + this.normalOffset, packedNormal);
        short stx = (short)(tnx * 32767.0f);
        short sty = (short)(tny * 32767.0f);
        short stz = (short)(tnz * 32767.0f);
        short ssi = (short)(sign * 32767.0f);
        // Four shorts scaled by 32767 (x, y, z, sign) in ints 10 and 11, bytes 40 to 47, the
        // tangent attribute in drawArrays.
        int tangentXY = (stx & 65535) + ((sty & 65535) << 16);
        int tangentZW = (stz & 65535) + ((ssi & 65535) << 16);
        ib.put(quadStart + 0 * this.stride + 10, tangentXY);
        ib.put(quadStart + 0 * this.stride + 10 + 1, tangentZW);
        ib.put(quadStart + 1 * this.stride + 10, tangentXY);
        ib.put(quadStart + 1 * this.stride + 10 + 1, tangentZW);
        ib.put(quadStart + 2 * this.stride + 10, tangentXY);
        ib.put(quadStart + 2 * this.stride + 10 + 1, tangentZW);
        ib.put(quadStart + 3 * this.stride + 10, tangentXY);
        ib.put(quadStart + 3 * this.stride + 10 + 1, tangentZW);
        // Average UV of the quad goes to floats 8 and 9, bytes 32 to 39, the mid-texcoord
        // attribute.
        float avgU = (u0 + u1 + u2 + u3) / 4.0f;
        float avgV = (v0 + v1 + v2 + v3) / 4.0f;
        fb.put(quadStart + 0 * this.stride + 8, avgU);
        fb.put(quadStart + 0 * this.stride + 8 + 1, avgV);
        fb.put(quadStart + 1 * this.stride + 8, avgU);
        fb.put(quadStart + 1 * this.stride + 8 + 1, avgV);
        fb.put(quadStart + 2 * this.stride + 8, avgU);
        fb.put(quadStart + 2 * this.stride + 8 + 1, avgV);
        fb.put(quadStart + 3 * this.stride + 8, avgU);
        fb.put(quadStart + 3 * this.stride + 8 + 1, avgV);
        if (net.minecraft.by.ay() != null) {
            Constants.setGuardFlags(new net.minecraft.by[1]);
        }
    }

    public static void processQuads(net.minecraft.client.cB tess) {
        boolean bl = Constants.getGuardFlags() != null;
        // Runs only when the format has a normal, tess.l is 7 and tess.d is a multiple of 4, so
        // the buffer splits into whole quads.
        if (!tess.g().b() || tess.l != 7 || tess.d % 4 != 0) {
            return;
        }
        VertexStateTracker s = tess.z_2;
        VertexStateTracker.refresh(tess);
        int count = tess.d * s.stride;
        int q = 0;
        if (bl && q >= count) {
            return;
        }
        // Walks quads in steps of 4 * stride ints; with tess.d 8 and stride 14, count is 112 and
        // quads start at 0 and 56.
        do {
            s.computeQuadNormals(tess, q);
            q += s.stride * 4;
        } while (q < count);
    }

    public static void drawArrays(int mode, int firstIndex, int count, net.minecraft.client.cB tess) {
        boolean bl = Constants.getGuardFlags() != null;
        if (count != 0) {
            int stride = tess.g().h();
            // 56-byte vertices carry mid-texcoord (byte 32), tangent (byte 40) and block key (byte 48)
            if (stride == 56) {
                ByteBuffer buf = tess.f();
                // The buffer position sets the byte offset each pointer starts at; it is reset to
                // 0 afterwards so later reads of the buffer start at its beginning.
                buf.position(32);
                GL20.glVertexAttribPointer(Constants.midTexCoordAttrib, 2, 5126, false, stride, buf);
                buf.position(40);
                // 5126 is GL_FLOAT and 5122 is GL_SHORT: two floats for the mid-UV, four shorts
                // for the tangent, three shorts for the key.
                GL20.glVertexAttribPointer(Constants.tangentAttrib, 4, 5122, false, stride, buf);
                buf.position(48);
                GL20.glVertexAttribPointer(Constants.blockKeyAttrib, 3, 5122, false, stride, buf);
                buf.position(0);
                GL20.glEnableVertexAttribArray(Constants.midTexCoordAttrib);
                GL20.glEnableVertexAttribArray(Constants.tangentAttrib);
                GL20.glEnableVertexAttribArray(Constants.blockKeyAttrib);
                GL11.glDrawArrays(mode, firstIndex, count);
                // Disabling after the draw keeps formats without these fields from drawing with
                // these pointers still enabled.
                GL20.glDisableVertexAttribArray(Constants.midTexCoordAttrib);
                GL20.glDisableVertexAttribArray(Constants.tangentAttrib);
                GL20.glDisableVertexAttribArray(Constants.blockKeyAttrib);
                if (bl) return;
            }
            GL11.glDrawArrays(mode, firstIndex, count);
        }
    }

    public static void applyState(net.minecraft.client.cB tess) {
        // Hands PresetFactory.DEFAULT_PRESET to tess; no tracker state is read.
        tess.a(PresetFactory.DEFAULT_PRESET);
    }
}
