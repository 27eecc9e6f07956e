package renronor;

import org.lwjgl.opengl.GL11;

/** The blend of an item texture: parseBlend(value) its number (1, alpha blending, if none is given), bind(blend, alpha) sets it up. */
public final class TextureBinder {
    private TextureBinder() {
    }

    public static int parseBlend(String value) {
        return DisplayModes.parseInt(value, 1);
    }

    /** Blends by the texture's alpha, at the given strength (drawing needs a window). */
    public static void bind(int blend, float alpha) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
    }
}
