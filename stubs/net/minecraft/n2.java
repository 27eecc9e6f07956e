// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public enum n2 {
    X, Y, Z, Y_ROT, X_ROT;
    public static java.util.Set<n2> c(int mask) { java.util.Set<n2> set = java.util.EnumSet.noneOf(n2.class); for (n2 flag : values()) if ((mask & 1 << flag.ordinal()) != 0) set.add(flag); return set; }
}
