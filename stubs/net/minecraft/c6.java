// Stand-in for the game class c6 (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class c6 extends cZ {
    public c6(String name) {
        super(name);
    }
}
