// Stand-in for the game's enchantment helper aj0 (obfuscated name) of the 017 client: b(id, stack) the level of an
// enchantment on a stack.
package net.minecraft;

public class aj0 {
    public static int b(int id, aeu stack) { return stack == null ? 0 : stack.enchantments.getOrDefault(id, 0); }
}
