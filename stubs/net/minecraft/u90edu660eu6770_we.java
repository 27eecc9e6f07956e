// Stand-in for an obfuscated item class (part 002_app): a kind of item the client tells apart.
package net.minecraft;

public class u90edu660eu6770_we extends Item {
    /** The effects the potion gives. */
    public final java.util.List<PotionEffect> effects = new java.util.ArrayList<>();

    public java.util.List<PotionEffect> 郭明杰_Y_2(u90edu660eu6770_Ua stack) {
        return effects;
    }
}
