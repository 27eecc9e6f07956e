// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a thing with a name, and whether
// it has a custom one.
package net.minecraft;

public interface QG {
    boolean R();
    String H();
}
