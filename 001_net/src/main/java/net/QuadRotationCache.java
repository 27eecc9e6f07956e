/*
 * Caches reordered copies of fP objects, which the code treats as quads. In each copy the int
 * pairs at offsets 4 and 5 of the array's four equal quarters are moved between quarters. Copies
 * are keyed by object identity and by an index built from the step count and the flag. The
 * constructor string sets mode and enabled, which isActive reads. getRotatedQuad looks up or
 * builds a copy through createRotatedQuad. That method checks the pairs against the sprite edges
 * and then calls rotateVertices.
 */
package net;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.fP;
import net.minecraft.client.iC;
import net.minecraft.r_;
import net.minecraft.tS;

public class QuadRotationCache
{
    public int mode;
    public boolean enabled;
    /**
     * Eight lazily created identity maps, one per index n, or n with bit 4 set when the flag is
     * true; entries are never removed.
     */
    private Map[] rotationCaches;
    private static final String[] STRINGS;
    
    static {
        final String[] strings = new String[3]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int index = 0;
        final String packed = "";
        final int packedLength = packed.length();
        // The first chunk is 31 chars long; offset starts at -1 and is pre-incremented, so each
        // later chunk begins one past its length char, e.g. chunk 0 covers 0..30, the length char
        // is at 31 and chunk 1 starts at 32.
        int chunkLength = 31;
        int offset = -1;
        while (packedLength > 0) {
            ++offset;
            strings[index++] = decode(packed.substring(offset, offset + chunkLength));
            if ((offset += chunkLength) >= packedLength) {
                break;
            }
            // each following chunk is prefixed by its length
            chunkLength = packed.charAt(offset);
        }
        STRINGS = strings;
    }
    
    public QuadRotationCache(final String s) {
        this.mode = 1;
        this.enabled = false;
        // The constructor starts from mode 1 with enabled false, which isActive reports as false
        // until a matching string changes them.
        this.rotationCaches = new Map[8];
        if (s.equals("")) {
            this.mode = 4;
        }
        else if (s.equals("")) {
            this.mode = 2;
        }
        else if (s.equals("")) {
            this.enabled = true;
        }
        else if (s.equals(QuadRotationCache.STRINGS[1])) {
            this.mode = 4;
            this.enabled = true;
        }
        else if (s.equals(QuadRotationCache.STRINGS[2])) {
            this.mode = 2;
            this.enabled = true;
        }
        else {
            // No match keeps the defaults and passes STRINGS[0] joined with s to r_.c.
            r_.c(QuadRotationCache.STRINGS[0] + s);
        }
    }
    
    public boolean isActive() {
        if (this.mode == 2) {
            return true;
        }
        if (this.mode == 4) {
            return true;
        }
        return this.enabled;
    }
    
    /**
     * Synchronized because the lazily filled maps are shared across calls.
     */
    public synchronized fP getRotatedQuad(final fP quad, final int n, final boolean b) {
        int index = n;
        if (b) {
            index = n | 4;
        }
        // Index 0 (n 0, flag false) and any value outside 1..7 return the argument itself
        // uncached; n 0 with the flag gives index 4 and is cached.
        if (index <= 0) {
            return quad;
        }
        if (index >= this.rotationCaches.length) {
            return quad;
        }
        Map<fP, fP> cache = this.rotationCaches[index];
        if (cache == null) {
            cache = new IdentityHashMap<fP, fP>(1);
            this.rotationCaches[index] = cache;
        }
        fP rotated = cache.get(quad);
        if (rotated == null) {
            // The original n and b are passed, not the combined index.
            rotated = this.createRotatedQuad(quad, n, b);
            cache.put(quad, rotated);
        }
        return rotated;
    }
    
    private fP createRotatedQuad(final fP quad, int n, final boolean b) {
        final int[] vertexData = quad.b();
        final int tintIndex = quad.d();
        final net.minecraft.a3 face = quad.e();
        final iC sprite = quad.a();
        if (!this.isWithinSpriteBounds(quad)) {
            // When the pairs are not at the edges, step 0 is used: without the flag that copy
            // keeps every pair in place, but with the flag the order is still reversed.
            n = 0;
        }
        final int[] rotateVertices = this.rotateVertices(vertexData, n, b);
        return new fP(rotateVertices, tintIndex, face, sprite);
    }
    
    // Moves the UV pair (ints 4 and 5) of each of the four vertices to its rotated vertex slot.
    private int[] rotateVertices(final int[] array, final int n, final boolean b) {
        final int[] array2 = array.clone();
        // Worked example, n 1 without flag: start slot 3, so quarters 0,1,2,3 go to slots 3,0,1,2;
        // with the flag the start is (3+3)%4 = 2 and slots run 2,1,0,3.
        int n2 = 4 - n;
        if (b) {
            n2 += 3;
        }
        int n3 = n2 % 4;
        // The quarter stride, e.g. 7 for a 28-int array; ints other than 4 and 5 keep the cloned
        // values.
        final int length = array2.length / 4;
        for (int i = 0; i < 4; ++i) {
            final int from = i * length;
            final int to = n3 * length;
            array2[to + 4] = array[from + 4];
            array2[to + 4 + 1] = array[from + 4 + 1];
            if (b) {
                --n3;
                if (n3 < 0) {
                    n3 = 3;
                }
            }
            else {
                ++n3;
                if (n3 > 3) {
                    n3 = 0;
                }
            }
        }
        return array2;
    }
    
    // True when every vertex's UV lies on the sprite's edges (u at min/max U and v at min/max V).
    private boolean isWithinSpriteBounds(final fP quad) {
        final iC sprite = quad.a();
        final float minU = sprite.e();
        final float maxU = sprite.f();
        // Tolerance is 1/256 of the sprite span, e.g. minU 0.25 and maxU 0.5 give 0.0009765625.
        final float threshold = (maxU - minU) / 256.0f;
        final float minV = sprite.g();
        final float maxV = sprite.h();
        final float threshold2 = (maxV - minV) / 256.0f;
        final int[] vertexData = quad.b();
        final int n = vertexData.length / 4;
        for (int i = 0; i < 4; ++i) {
            final int n4 = i * n;
            final float intBitsToFloat = Float.intBitsToFloat(vertexData[n4 + 4]);
            final float intBitsToFloat2 = Float.intBitsToFloat(vertexData[n4 + 4 + 1]);
            if (!this.isWithinTolerance(intBitsToFloat, minU, threshold) && !this.isWithinTolerance(intBitsToFloat, maxU, threshold)) {
                return false;
            }
            if (!this.isWithinTolerance(intBitsToFloat2, minV, threshold2) && !this.isWithinTolerance(intBitsToFloat2, maxV, threshold2)) {
                return false;
            }
        }
        return true;
    }
    
    private boolean isWithinTolerance(final float n, final float n2, final float n3) {
        // The comparison is strict, so a result equal to n3 counts as outside.
        return tS.e(n - n2) < n3;
    }
    
    private static String decode(final String chunk) {
        final char[] chars = chunk.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            final int key;
            switch (i % 7) {
                case 0: {
                    key = 61;
                    break;
                }
                case 1: {
                    key = 94;
                    break;
                }
                case 2: {
                    key = 65;
                    break;
                }
                case 3: {
                    key = 85;
                    break;
                }
                case 4: {
                    key = 86;
                    break;
                }
                case 5: {
                    key = 8;
                    break;
                }
                default: {
                    key = 41;
                    break;
                }
            }
            chars[i] = (char) (chars[i] ^ (87 ^ key));
        }
        // Each char is XORed with 87 combined with one of seven keys chosen by position modulo 7;
        // interning makes equal results share one instance.
        return new String(chars).intern();
    }
}
