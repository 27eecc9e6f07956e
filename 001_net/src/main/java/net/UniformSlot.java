// UniformSlot: the mod's own enum, with the members its callers use.
package net;

public enum UniformSlot {
    ;
    public Object getName() { return null; }
}
