/*
 * Makes IntTriple serializable. Each constructor passes its arguments straight to the matching
 * IntTriple constructor, and the fixed serialVersionUID keeps serialized forms compatible.
 */
package dortevex;

import java.io.Serializable;

public class SerializableIntTriple
        extends IntTriple
        implements Serializable {
    static final long serialVersionUID = 6149289077348153921L;

    public SerializableIntTriple(int i, int mod, int m) {
        super(i, mod, m);
    }

    public SerializableIntTriple(int[] values) {
        super(values);
    }

    public SerializableIntTriple(IntTriple x) {
        super(x);
    }

    public SerializableIntTriple() {
    }
}
