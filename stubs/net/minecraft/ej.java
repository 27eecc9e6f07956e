// Stand-in for the game class ej (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class ej extends cZ {
    public ej(String name) {
        super(name);
    }
}
