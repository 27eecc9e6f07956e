// Stand-in for the obfuscated scaled screen size (part 002_app).
package net.minecraft.client;

public class u90edu660eu6770_No extends Viewport {
    /** The scale factor. */
    public int 郭明杰_P() {
        return getScaleFactor();
    }
}
