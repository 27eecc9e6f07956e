// Stand-in for the game's block class ap8 (obfuscated name) of the 017 client: Q the property of its state that the
// client reads.
package net.minecraft;

public class ap8 extends azu {
    public static final Object Q = new Object();
}
