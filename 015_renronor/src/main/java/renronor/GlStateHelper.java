package renronor;

import org.lwjgl.opengl.GL11;

/** Keeps the drawing state around the item effects' drawing: prepare() saves it, restore() puts it back. */
public final class GlStateHelper {
    private GlStateHelper() {
    }

    public static void prepare() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
    }

    public static void restore() {
        GL11.glPopAttrib();
    }
}
