// Stand-in for the obfuscated item registry (part 002_app): the items the client compares against.
package net.minecraft;

public class u90edu660eu6770_Gr {
    public static final Item 郭明杰_h = new Item();
    public static final Item 郭明杰_m = new Item();
    public static final Item 郭明杰_H = new Item();
    public static final Item 郭明杰__G = new Item();
}
