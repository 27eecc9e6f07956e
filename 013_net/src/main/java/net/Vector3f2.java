/*
 * Serializable three-float vector whose constructors all delegate to Constants. It accepts
 * separate components, an array, another vector, a Constants or a BaseVector3.
 */
package net;

import java.io.Serializable;

public class Vector3f2 extends Constants implements Serializable {
    /**
     * The explicit serial version identifier keeps the serialized form stable when the class is
     * recompiled.
     */
    static final long serialVersionUID = -3517736544731446513L;

    public Vector3f2(float x, float y, float z) {
        super(x, y, z);
    }

    public Vector3f2(float[] vector) {
        super(vector);
    }

    public Vector3f2(Vector3f2 vector) {
        super(vector);
    }

    public Vector3f2(Constants vector) {
        super(vector);
    }

    public Vector3f2(BaseVector3 transferBuffer) {
        super(transferBuffer);
    }

    public Vector3f2() {
        super();
    }
}
