/*
 * Holds the last four floats sent to a shader uniform and uploads new ones with glUniform4fARB
 * only when they differ. set skips the upload when the uniform location is negative or when all
 * four values equal the cache. It writes the cache after an upload, or directly when
 * getActiveEntities returns null. reset zeroes the cache.
 */
package dortevex;

import net.minecraft.t_;

import org.lwjgl.opengl.ARBShaderObjects;

public class Uniform4f extends Uniform
{
    private float[] values;
    private static int[] constants;
    
    public Uniform4f(final String s) {
        super(s);
        this.values = new float[Uniform4f.constants[0]];
    }
    
    @Override
    protected void reset(final Object[] array) {
        this.values[Uniform4f.constants[1]] = 0.0f;
        this.values[Uniform4f.constants[2]] = 0.0f;
        this.values[Uniform4f.constants[3]] = 0.0f;
        this.values[Uniform4f.constants[4]] = 0.0f;
    }
    
    public void set(final float n, final float n2, final float n3, final float n4) {
        final t_[] activeEntities = getActiveEntities();
        if (activeEntities != null) {
            // A negative location returns before the cache is written, so values passed in that
            // case are not remembered.
            if (this.getLocation() < 0) {
                return;
            }
            // skip the upload when nothing changed since the last call
            if (compare(this.values[Uniform4f.constants[1]], n) == 0
                    && compare(this.values[Uniform4f.constants[2]], n2) == 0
                    && compare(this.values[Uniform4f.constants[3]], n3) == 0
                    && compare(this.values[Uniform4f.constants[4]], n4) == 0) {
                return;
            }
            ARBShaderObjects.glUniform4fARB(this.getLocation(), n, n2, n3, n4);
            // Checks for a GL error right after the upload, using this uniform's handle.
            GameSettings.checkError(this.getHandle());
        }
        this.values[Uniform4f.constants[1]] = n;
        this.values[Uniform4f.constants[2]] = n2;
        this.values[Uniform4f.constants[3]] = n3;
        this.values[Uniform4f.constants[4]] = n4;
    }
    
    public float[] getValues() {
        return this.values;
    }
    
    private static void initConstants() {
        Uniform4f.constants = new int[5];
        Uniform4f.constants[0] = 4;
        Uniform4f.constants[1] = 0;
        Uniform4f.constants[2] = 1;
        Uniform4f.constants[3] = 2;
        Uniform4f.constants[4] = 3;
    }
    
    private static int compare(final float f, final float f1) {
        // NaN is neither greater than nor equal to anything, so a NaN on either side yields -1 and
        // counts as a change.
        return f > f1 ? 1 : f == f1 ? 0 : -1;
    }
    
    static {
        initConstants();
    }
}
