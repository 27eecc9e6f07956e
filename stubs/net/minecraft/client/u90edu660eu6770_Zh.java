// Stand-in for the obfuscated item-lighting helper (part 002_app).
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class u90edu660eu6770_Zh {
    /** Turns on the lighting items are drawn with in a GUI. */
    public static void 郭明杰_l() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    /** Turns it off. */
    public static void 郭明杰_B() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }
}
