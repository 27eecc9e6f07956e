// Stand-in for the game class ed (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class ed extends cZ {
    public ed(String name) {
        super(name);
    }
}
