// Stand-in for the game's class h6 (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class h6 {
    /** The level of an enchantment (by id) on a stack, 0 if it has none. */
    public static int a(int id, n9 stack) {
        return stack == null ? 0 : stack.enchantments.getOrDefault(hO.a[id], 0);
    }

    /** The damage a stack's enchantments add against a kind of creature: none here. */
    public static float a(n9 stack, ar creature) {
        return 0;
    }
}
