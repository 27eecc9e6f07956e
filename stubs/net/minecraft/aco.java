// Stand-in for the game's block class aco (obfuscated name) of the 017 client: Q the property of its state that the
// client reads.
package net.minecraft;

public class aco extends azu {
    public static final Object Q = new Object();
}
