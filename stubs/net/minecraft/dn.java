// Stand-in for the game class dn (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class dn extends cZ {
    public dn(String name) {
        super(name);
    }
}
