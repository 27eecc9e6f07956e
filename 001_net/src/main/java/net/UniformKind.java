// UniformKind: the mod's own enum of the shader expressions' built-in variables, each read by index and sub-index
// (ValueAccessor), with the members its callers use. Which variables there are, their names and what each reads is
// in no line of the tree, so it holds none.
package net;

public enum UniformKind {
    ;
    public float getValue(int a0, int a1) { return 0; }
    public String[] getNames() { return null; }
    public String[] getSubNames() { return null; }
    public String getName() { return null; }
}
