// ValueNode: the mod's own class, with the members its callers use.
package net;

public class ValueNode {
    public Object getValue() { return null; }
    public static boolean toBoolean(Object a0) { return false; }
}
