package app.chunk;

import org.lwjgl.opengl.GL11;

/** GL switches the name tags flip around their drawing, and the reset after it; and the stencil mask the HUD panels draw through. */
public class GlToggles {
    public static void setTextured(boolean on) {
        set(GL11.GL_TEXTURE_2D, on);
    }

    public static void setLighting(boolean on) {
        set(GL11.GL_LIGHTING, on);
    }

    public static void restore() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** Starts the mask: what is drawn next marks the stencil (and shows only when the flag is true). */
    public static void prepareMask(Object[] args) {
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
        GL11.glEnable(GL11.GL_STENCIL_TEST);
        GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 0xFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_REPLACE);
        boolean show = (Boolean) args[0];
        GL11.glColorMask(show, show, show, show);
    }

    /** What is drawn next shows inside the mask (true) or outside it (false). */
    public static void applyMask(Object[] args) {
        GL11.glColorMask(true, true, true, true);
        GL11.glStencilFunc((Boolean) args[0] ? GL11.GL_EQUAL : GL11.GL_NOTEQUAL, 1, 0xFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
    }

    public static void clearMask(Object[] args) {
        GL11.glDisable(GL11.GL_STENCIL_TEST);
    }

    /** The same mask, as TargetHud names it. */
    public static void setEnabled(Object[] args) {
        prepareMask(args);
    }

    public static void setOverride(Object[] args) {
        applyMask(args);
    }

    public static void restore(Object[] args) {
        clearMask(args);
    }

    private static void set(int cap, boolean on) {
        if (on) {
            GL11.glEnable(cap);
        } else {
            GL11.glDisable(cap);
        }
    }
}
