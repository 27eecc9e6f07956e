// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class B {
    public static Object PODZOL;
    /** 013: a world's provider; its dimension id (0: the overworld). */
    public int dimension;
    public int P() { return dimension; }
}
