// Stand-in for the game's potion item class a45 (obfuscated name) of the 017 client: a_12(stack) the effects of a stack (null if none).
package net.minecraft;

public class a45 extends amr {
    public java.util.List<ak8> a_12(aeu stack) { return stack.effects; }
}
