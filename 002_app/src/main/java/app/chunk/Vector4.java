package app.chunk;

import lombok.Generated;

public class Vector4 implements Holder {
    private float x;
    private float y;
    private float z;
    private float w;

    public float getX(Object[] globals) {
        return this.x;
    }

    public float getY(Object[] globals) {
        return this.y;
    }

    public float getZ(Object[] globals) {
        return this.z;
    }

    public float getW(Object[] globals) {
        return this.w;
    }

    public void setX(Object[] globals) {
        this.x = (Float) globals[0];
    }

    public void setY(Object[] globals) {
        this.y = (Float) globals[0];
    }

    public void setZ(Object[] globals) {
        this.z = (Float) globals[0];
    }

    public void setW(Object[] globals) {
        this.w = (Float) globals[0];
    }

    @Generated
    public Vector4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
