// Stand-in for the game's class lm (obfuscated name), with the members the mod calls.
package net.minecraft;

public class lm {
    public static net.minecraft.l3 bo = new net.minecraft.l3();
    public static net.minecraft.l3 bp = new net.minecraft.l3();
    public static Book bS = new Book();

    /** The enchanted book: a_3 gives the enchantments stored on a stack. */
    public static class Book extends net.minecraft.l3 {
        public net.minecraft.oe a_3(net.minecraft.np stack) { return null; }
    }
}
