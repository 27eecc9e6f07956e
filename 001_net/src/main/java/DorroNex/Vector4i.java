/*
 * A four-component int vector that adds only serializability and constructors to javax.vecmath
 * Tuple4i. The constructors pass their arguments straight to the superclass.
 */
package DorroNex;

import java.io.Serializable;
import javax.vecmath.Tuple4i;

public class Vector4i extends Tuple4i implements Serializable {
    static final long serialVersionUID = 620124780244617983L;
	public Vector4i(int x, int y, int z, int w) {
        super(x, y, z, w);
    }
	public Vector4i(int[] t) {
        super(t);
    }
	public Vector4i(Tuple4i t1) {
        super(t1);
    }
	public Vector4i() {
    }
}
