// UniformKind: the mod's own class, with the members its callers use.
package net;

public class UniformKind {
    public float getValue(int a0, int a1) { return 0; }
    public String[] getNames() { return null; }
    public String[] getSubNames() { return null; }
    public static UniformKind[] values() { return new UniformKind[0]; }
    public String getName() { return null; }
}
