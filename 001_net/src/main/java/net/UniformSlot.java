// UniformSlot: the mod's own enum of the shader expressions' built-in values that UniformRegistry looks up by name,
// with the members its callers use. Which there are, and what each is, is in no line of the tree, so it holds none.
package net;

public enum UniformSlot {
    ;
    public String getName() { return null; }
}
