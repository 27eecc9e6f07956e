// Stand-in for the obfuscated enchantment helper (part 002_app): the level of an enchantment on a stack.
package net.minecraft;

public class u90edu660eu6770_Jo {
    public static int 郭明杰_W(int enchantment, u90edu660eu6770_Ua stack) {
        return stack == null ? 0 : stack.enchantments.getOrDefault(enchantment, 0);
    }
}
