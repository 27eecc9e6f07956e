package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class FloatUniform extends UniformBase {

    private float[] values;
    private static final float UNSET = -3.4028235E38F;
    private static final long extraCapacity = 0xb3717025f75a7924L ^ 0x70df4313f75a792eL;

    public FloatUniform(String name) {
        super(name);
        init();
    }

    public void setFloat(float x) {
        int[] table = UniformBase.getTable();
        int index = getIndex();
        float baseValue = this.values[index];
        int comparison = (x > baseValue) ? 1 : ((x == baseValue) ? 0 : -1);
        int location = comparison;
        if (table != null) {
            if (comparison == 0) {
                return;
            }
            this.values[index] = x;
            location = getUniformLocation();
            if (location < 0) {
                return;
            }
        }
        ARBShaderObjects.glUniform1fARB(location, x);
        refresh();
    }

    public float getFloat() {
        int index = getIndex();
        return this.values[index];
    }

    @Override
    protected void onIndexChange(int index) {
        int[] table = UniformBase.getTable();
        if (index >= this.values.length) {
            float[] oldValues = this.values;
            float[] newValues = new float[index + (int) extraCapacity];
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            for (int i = oldValues.length; i < newValues.length; i++) {
                newValues[i] = UNSET;
                if (table == null) {
                    return;
                }
            }
            this.values = newValues;
        }
    }

    @Override
    protected void init() {
        this.values = new float[] {UNSET};
    }
}
