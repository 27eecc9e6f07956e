package net;

import org.lwjgl.opengl.ARBShaderObjects;

/**
 * A vec4 uniform.
 */
public class Uniform4f extends UniformBase {

    /**
     * An array containing each set of values for each index.
     */
    private float[][] values;

    /**
     * The value used to initially fill the array, and used as old values to
     * initially mark them as dirty.
     */
    private static final float UNSET = -3.4028235E38F;

    /**
     * How many extra slots are added when the values array grows.
     */
    private static final int GROWTH = 10;

    /**
     * Creates a new vec4 uniform with the specified name.
     *
     * @param name the uniform name
     */
    public Uniform4f(final String name) {
        super(name);
        this.init();
    }

    /**
     * Sets the uniform values.
     *
     * @param x the x value
     * @param y the y value
     * @param z the z value
     * @param w the w value
     */
    public void setUniform4f(final float x, final float y, final float z, final float w) {
        final float[] values = this.values[this.getIndex()];

        if (values[0] != x || values[1] != y || values[2] != z || values[3] != w) {
            values[0] = x;
            values[1] = y;
            values[2] = z;
            values[3] = w;

            final int loc = this.getUniformLocation();

            if (loc >= 0) {
            	ARBShaderObjects.glUniform4fARB(loc, x, y, z, w);

            	this.refresh();
            }
        }
    }

    /**
     * Gets the values for the current index.
     * 
     * @return the uniform values
     */
    public float[] getValues() {
        return this.values[this.getIndex()];
    }

    @Override
    protected void onIndexChange(final int index) {

        if (index >= this.values.length) {
            final float[][] arr = new float[index + GROWTH][];

            System.arraycopy(this.values, 0, arr, 0, this.values.length);

            this.values = arr;
        }

        if (this.values[index] == null) {
            this.values[index] = new float[] { UNSET, UNSET, UNSET, UNSET };
        }
    }

    @Override
    protected void init() {
        this.values = new float[][] { new float[] { UNSET, UNSET, UNSET, UNSET } };
    }
 

    // The hooks of the built UniformBase, under this class's names.
    @Override
    protected void ensureCapacity(int index) {
        onIndexChange(index);
    }

    @Override
    protected void initStorage() {
        init();
    }
}
