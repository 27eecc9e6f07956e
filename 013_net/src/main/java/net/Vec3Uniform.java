package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class Vec3Uniform extends UniformBase {

    private float[][] slots;
    private static final float UNSET = -3.4028235E38F;
    private static final long extraCapacity = 0xdf42ccdea263afdeL ^ 0x559a8930a263afd4L;

    public Vec3Uniform(String name) {
        super(name);
        init();
    }

    public void setVec3(float x, float y, float z) {
        int index = getIndex();
        int[] table = UniformBase.getTable();
        float[] values = this.slots[index];
        float baseValue = values[0];
        int comparison = (baseValue > x) ? 1 : ((baseValue == x) ? 0 : -1);
        int location = comparison;
        if (table != null) {
            if (comparison == 0) {
                baseValue = values[1];
                comparison = (baseValue > y) ? 1 : ((baseValue == y) ? 0 : -1);
                if (comparison == 0) {
                    baseValue = values[2];
                    comparison = (baseValue > z) ? 1 : ((baseValue == z) ? 0 : -1);
                    if (comparison == 0) {
                        return;
                    }
                }
            }
            values[0] = x;
            values[1] = y;
            values[2] = z;
            location = getUniformLocation();
            if (location < 0) {
                return;
            }
        }
        ARBShaderObjects.glUniform3fARB(location, x, y, z);
        refresh();
    }

    public float[] getVec3() {
        int index = getIndex();
        return this.slots[index];
    }

    @Override
    protected void onIndexChange(int index) {
        int[] table = UniformBase.getTable();
        if (index >= this.slots.length) {
            float[][] oldValues = this.slots;
            float[][] newValues = new float[index + (int) extraCapacity][];
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.slots = newValues;
        }
        if (table == null || this.slots[index] == null) {
            this.slots[index] = new float[] {UNSET, UNSET, UNSET};
        }
    }

    @Override
    protected void init() {
        this.slots = new float[][] {
                new float[] {UNSET, UNSET, UNSET}
        };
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
