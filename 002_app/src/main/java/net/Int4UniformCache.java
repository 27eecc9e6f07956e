/*
 * Caches the last four-int uniform value for each index and uploads it through ARB shader objects
 * only when it changes. setUniform4i reads the row for getIndex() and compares the components in
 * order. On the first mismatch it overwrites the row and asks getLocation() for the uniform
 * location. If that location is non-negative, it calls glUniform4iARB and then flush(). onIndexSet
 * grows and seeds the row table before an index is used, and onClear collapses it to a single
 * seeded row; seed values come from lookupConstant, which needs the static initializer to have
 * filled keys2 and boxedCache first.
 */
package net;

import net.minecraft.u90edu660eu6770_yf;

import org.lwjgl.opengl.ARBShaderObjects;

import chunk.WrappedException;

public class Int4UniformCache extends ConfigMap
{
    /**
     * One row of four ints per index; setUniform4i reads the row for the current index directly,
     * so onIndexSet must have seeded that row first.
     */
    private int[][] values;
    private static final int cachedIndex;
    private static final long[] keys2;
    private static final Integer[] boxedCache;
    
    public Int4UniformCache(final String name) {
        super(name);
        // Seeds one row so that row 0 exists before any onIndexSet call.
        this.onClear();
    }
    
    public void setUniform4i(final int val1, final int val2, final int val3, final int val4) {
        final u90edu660eu6770_yf[] markers = ConfigMap.getMarkers();
        final int index = this.getIndex();
        final int[] currValues = this.values[index];
        try {
            done: {
                int location;
                upload: {
                    store: {
                        // with markers set, the value just read is passed on as the location
                        location = currValues[0];
                        if (markers != null) {
                            break upload;
                        }
                        if (location != val1) {
                            break store;
                        }
                        location = currValues[1];
                        if (markers != null) {
                            break upload;
                        }
                        if (location != val2) {
                            break store;
                        }
                        location = currValues[2];
                        if (markers != null) {
                            break upload;
                        }
                        if (location != val3) {
                            break store;
                        }
                        location = currValues[3];
                        if (markers != null) {
                            break upload;
                        }
                        if (location != val4) {
                            break store;
                        }
                        // All four components match the cached row, so the GL call and flush are
                        // skipped entirely.
                        break done;
                    }
                    // The cache is written before the location check, so even when the location
                    // turns out negative, an identical repeat call is later skipped.
                    currValues[0] = val1;
                    currValues[1] = val2;
                    currValues[2] = val3;
                    currValues[3] = val4;
                    location = this.getLocation();
                }
                // Without markers, a negative location skips both the upload and the flush.
                if (markers == null && location < 0) {
                    break done;
                }
                ARBShaderObjects.glUniform4iARB(location, val1, val2, val3, val4);
                this.flush();
            }
            // Once the upload path has finished, a null result from 郭明杰_z_3 installs a fresh
            // four-element marker array through ConfigMap.setMarkers, so later calls see non-null
            // markers.
            if (u90edu660eu6770_yf.郭明杰_z_3() == null) {
                final u90edu660eu6770_yf[] array = new u90edu660eu6770_yf[4];
                ConfigMap.setMarkers(array);
            }
        } catch (final WrappedException ex) {
            throw passThrough(ex);
        }
    }
    
    /**
     * Returns the live cached row rather than a copy, so writes through it change what the next
     * setUniform4i compares against.
     */
    public int[] getCurrentValues() {
        final int index = this.getIndex();
        return this.values[index];
    }
    
    @Override
    protected void onIndexSet(final int index) {
        final u90edu660eu6770_yf[] markers = ConfigMap.getMarkers();
        // Grows the table to index plus a looked-up margin, copying the existing row references
        // into the larger table.
        if (index >= this.values.length) {
            final int[][] values = this.values;
            final int[][] values2 = new int[index + this.lookupConstant(1150, 7829296782687852470L)][];
            System.arraycopy(values, 0, values2, 0, values.length);
            this.values = values2;
        }
        // Without markers, an existing row is kept; otherwise a freshly seeded row replaces it,
        // discarding its cached values.
        if (markers == null && this.values[index] != null) {
            return;
        }
        // The first component is seeded from a different constant than the other three, unlike
        // onClear, which uses one constant for all four.
        this.values[index] = new int[] { lookupConstant(26184, 8948844883222050179L), lookupConstant(2014, 8306534460076446740L),
                lookupConstant(2014, 8306534460076446740L), lookupConstant(2014, 8306534460076446740L) };
    }
    
    @Override
    protected void onClear() {
        this.values = new int[][] { { lookupConstant(2014, 8306534460076446740L), lookupConstant(2014, 8306534460076446740L),
                lookupConstant(2014, 8306534460076446740L), lookupConstant(2014, 8306534460076446740L) } };
    }
    
    /**
     * Returns its argument unchanged, so the catch rethrows the same WrappedException.
     */
    private static WrappedException passThrough(final WrappedException ex) {
        return ex;
    }
    
    /**
     * Derives a slot from id, the low 15 bits of key and a fixed mask, then lazily caches
     * keys2[slot] XOR key, truncated to int, in boxedCache. The slot must fall within the
     * four-entry tables, or the array access throws.
     */
    private static int lookupConstant(final int id, final long key) {
        final int slot = id ^ (int)(key & 0x7fffL) ^ 0x53c8;
        if (boxedCache[slot] == null) {
            boxedCache[slot] = (int)(keys2[slot] ^ key);
        }
        return boxedCache[slot];
    }
    
    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable, checked or not, escapes the
     * static initializer without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
            final long n = 7359593198339962461L;
            final long[] array = new long[4];
            int count = 0;
            // decodes both tables in 8-byte big-endian blocks
            for (final String data : new String[] { "", "" }) {
                int i = 0;
                while (i < data.length()) {
                    final int beginIndex = i;
                    i += 8;
                    final byte[] bytes = data.substring(beginIndex, i).getBytes("");
                    array[count++] = (((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | ((long)bytes[7] & 255L)) ^ n;
                }
            }
            keys2 = array;
            // Created after keys2 is assigned and before the first lookupConstant call, which
            // reads both tables.
            boxedCache = new Integer[4];
            cachedIndex = lookupConstant(19813, 1393997168889175724L);
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
