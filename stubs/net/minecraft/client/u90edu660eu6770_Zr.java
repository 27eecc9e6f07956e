// Stand-in for the obfuscated GL state manager (part 002_app): each call goes straight to OpenGL.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class u90edu660eu6770_Zr {
    /** Pushes the matrix. */
    public static void 郭明杰__() {
        GL11.glPushMatrix();
    }

    /** Pops the matrix. */
    public static void 郭明杰_R() {
        GL11.glPopMatrix();
    }

    public static void 郭明杰_q() {
        GL11.glPopMatrix();
    }

    public static void 郭明杰_z(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public static void 郭明杰_E(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

    public static void 郭明杰_D(float red, float green, float blue) {
        GL11.glColor3f(red, green, blue);
    }

    /** Sets the colour from an ARGB int. */
    public static void 郭明杰_c(int argb) {
        GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >> 24 & 255) / 255.0F);
    }

    /** Binds a texture. */
    public static void 郭明杰_I(int texture) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }

    public static void 郭明杰_s() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void 郭明杰_M() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void 郭明杰_n() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    public static void 郭明杰_p() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    public static void 郭明杰_N() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void 郭明杰_y() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void 郭明杰_a() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    public static void 郭明杰_u() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void 郭明杰_o() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    /** Resets the colour to white. */
    public static void 郭明杰_t() {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** The usual blend function. */
    public static void 郭明杰_P() {
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    /** The colour, with alpha. */
    public static void 郭明杰_W(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }
}
