// Stand-in for the obfuscated enchantment helper (part 002_app): the level of an enchantment on a stack.
package net.minecraft;

public class u90edu660eu6770_Jo {
    public static int 郭明杰_W(int enchantment, u90edu660eu6770_Ua stack) {
        return stack == null ? 0 : stack.enchantments.getOrDefault(enchantment, 0);
    }

    /** The enchantments on a stack, by id. */
    public static java.util.Map<Integer, Integer> 郭明杰_F(u90edu660eu6770_Ua stack) {
        return stack.enchantments;
    }

    /** The extra damage a stack's sharpness (16) gives: 1.25 a level. */
    public static float 郭明杰_S(u90edu660eu6770_Ua stack, u90edu660eu6770_xI kind) {
        return 郭明杰_W(16, stack) * 1.25F;
    }
}
