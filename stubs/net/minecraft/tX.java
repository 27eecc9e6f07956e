// Stand-in for the game's class tX (obfuscated name), with the members the client calls.
package net.minecraft;

public class tX {
    public a9 b;
    public jx e;
    public uf d;
}
