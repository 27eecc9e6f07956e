// TrigFunction: the mod's own class, with the members its callers use.
package net;

public class TrigFunction {
    public static java.util.List<net.TrigFunction> values() { return null; }
}
