package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class Vec2Uniform extends UniformBase {

    private float[][] slots;
    private static final float UNSET = -3.4028235E38F;
    private static final long extraCapacity = 0x15a2e2387c51fd5eL ^ 0x6ec26ac47c51fd54L;

    public Vec2Uniform(String name) {
        super(name);
        init();
    }

    public void setVec2(float x, float y) {
        int[] table = UniformBase.getTable();
        int index = getIndex();
        float[] values = this.slots[index];
        float baseValue = values[0];
        int comparison = (baseValue > x) ? 1 : ((baseValue == x) ? 0 : -1);
        int location = comparison;
        if (table != null) {
            if (comparison == 0) {
                baseValue = values[1];
                comparison = (baseValue > y) ? 1 : ((baseValue == y) ? 0 : -1);
                if (comparison == 0) {
                    return;
                }
            }
            values[0] = x;
            values[1] = y;
            location = getUniformLocation();
            if (location < 0) {
                return;
            }
        }
        ARBShaderObjects.glUniform2fARB(location, x, y);
        refresh();
    }

    public float[] getVec2() {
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
            this.slots[index] = new float[] {UNSET, UNSET};
        }
    }

    @Override
    protected void init() {
        this.slots = new float[][] {
                new float[] {UNSET, UNSET}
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
