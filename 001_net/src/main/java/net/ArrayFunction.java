// ArrayFunction: the mod's own class, with the members its callers use.
package net;

public class ArrayFunction {
    public float[] evalFloatArray(net.Expression[] a0) { return null; }
}
