// Stand-in for the obfuscated chat text helper (part 002_app).
package net.minecraft.client;

public class u90edu660eu6770_dG {
    /** The text as it is drawn. */
    public static String 郭明杰_V(String text) {
        return text;
    }
}
