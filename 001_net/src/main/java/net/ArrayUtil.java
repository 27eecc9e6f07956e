// ArrayUtil: the mod's own class, with the members its callers use.
package net;

public class ArrayUtil {
    public static boolean contains(net.MessageBuilder[] a0, net.MessageBuilder a1) { return a0 != null && java.util.Arrays.asList(a0).contains(a1); }
}
