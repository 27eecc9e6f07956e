// Stand-in for the game class e3 (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class e3 extends cZ {
    /** 019: a block of this kind (a pillar whose data holds its axis), by name. */
    public e3(String name) {
        super(name);
    }
}
