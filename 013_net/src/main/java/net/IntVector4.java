package net;

import java.io.Serializable;

public class IntVector4 extends IntVector implements Serializable {

    static final long serialVersionUID = 620124780244617983L;

    public IntVector4(int x, int y, int z, int w) {

        super(x, y, z, w);

    }

    public IntVector4(int[] axis) {

        super(axis);

    }

    public IntVector4(IntVector vector) {

        super(vector);

    }

    public IntVector4() {
    }

}
