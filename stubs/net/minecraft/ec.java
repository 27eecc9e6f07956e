// Stand-in for the game class ec (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class ec extends cZ {
    public ec(String name) {
        super(name);
    }
}
