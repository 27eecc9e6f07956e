// Stand-in for the game class eO (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class eO extends cZ {
    public eO(String name) {
        super(name);
    }
}
