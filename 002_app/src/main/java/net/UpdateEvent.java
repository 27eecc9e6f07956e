/*
 * Caches the last two-float uniform value for each index and uploads it with glUniform2fARB,
 * followed by flush(), only when a component differs. Rows start at the most negative finite
 * float, so the first call with any other pair triggers an upload. onIndexSet grows and seeds the
 * row table, and onClear resets it to one row.
 */
package net;

import net.minecraft.u90edu660eu6770_yf;

import org.lwjgl.opengl.ARBShaderObjects;

import chunk.WrappedException;

public class UpdateEvent extends ConfigMap
{
    private float[][] values;
    /**
     * Equals -Float.MAX_VALUE; the seed literals in onIndexSet and onClear use the same value.
     */
    private static final float UNSET_VALUE = -3.4028235E38F;
    private static final long offset;
    
    public UpdateEvent(final String name) {
        super(name);
        this.onClear();
    }
    
    public void setFloat2(final float val1, final float val2) {
        final u90edu660eu6770_yf[] markers = ConfigMap.getMarkers();
        final int index = this.getIndex();
        final float[] currValues = this.values[index];
        int location;
        try {
            upload: {
                store: {
                    // with markers set, the comparison result is passed on as the location
                    float current = currValues[0];
                    // Encodes the comparison as 1, 0 or -1. A NaN on either side gives -1, so NaN
                    // always counts as a change and is re-uploaded, while 0.0f and -0.0f compare
                    // equal and cause no upload.
                    location = current > val1 ? 1 : (current == val1 ? 0 : -1);
                    if (markers != null) {
                        break upload;
                    }
                    if (location != 0) {
                        break store;
                    }
                    current = currValues[1];
                    location = current > val2 ? 1 : (current == val2 ? 0 : -1);
                    if (markers != null) {
                        break upload;
                    }
                    if (location != 0) {
                        break store;
                    }
                    return;
                }
                currValues[0] = val1;
                currValues[1] = val2;
                // The cache is written before the location check, so a negative location still
                // suppresses later identical calls.
                location = this.getLocation();
            }
            if (markers == null && location < 0) {
                return;
            }
        } catch (final WrappedException ex) {
            throw passThrough(ex);
        }
        ARBShaderObjects.glUniform2fARB(location, val1, val2);
        this.flush();
    }
    
    /**
     * Returns the live row rather than a copy; writing into it alters the next comparison in
     * setFloat2.
     */
    public float[] getCurrentFloats() {
        final int index = this.getIndex();
        return this.values[index];
    }
    
    @Override
    protected void onIndexSet(final int index) {
        final u90edu660eu6770_yf[] markers = ConfigMap.getMarkers();
        if (index >= this.values.length) {
            final float[][] values = this.values;
            // The new length is index plus offset, so offset must be at least 1 for index to fit;
            // earlier rows are copied by reference.
            final float[][] values2 = new float[index + (int)offset][];
            System.arraycopy(values, 0, values2, 0, values.length);
            this.values = values2;
        }
        // Without markers, an existing row is kept; otherwise the row is reseeded to the unset
        // pair.
        if (markers == null && this.values[index] != null) {
            return;
        }
        this.values[index] = new float[] { -3.4028235E38f, -3.4028235E38f };
    }
    
    @Override
    protected void onClear() {
        this.values = new float[][] { { -3.4028235E38f, -3.4028235E38f } };
    }
    
    private static WrappedException passThrough(final WrappedException ex) {
        return ex;
    }
    
    static {
        offset = 0x1ff43685f249e5abL ^ 0x6db2ab7ef249e5a1L;
    }
}
