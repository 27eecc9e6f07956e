// Stand-in for the game class dF (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class dF extends cZ {
    public dF(String name) {
        super(name);
    }
}
