/*
 * Integer four-component vector with no behaviour of its own. Every constructor passes its
 * arguments to IntTuple4, and a fixed serialVersionUID keeps its serialized form stable.
 */
package dortevex;

import java.io.Serializable;

public class IntVector4 extends IntTuple4
    implements Serializable
{

    public IntVector4(int x, int y, int z, int w)
    {
        super(x, y, z, w);
    }

    public IntVector4(int values[])
    {
        super(values);
    }

    public IntVector4(IntTuple4 inttuple4)
    {
        super(inttuple4);
    }

    public IntVector4()
    {
    }

    static final long serialVersionUID = 620124780244617983L;
}
