/*
 * Packs and unpacks 32-bit ARGB ints, blends and averages colors, reads details of the 2D texture
 * currently bound in GL, and draws one textured, alpha-blended quad. The color helpers are pure
 * integer math, and setColor turns a packed color into GL's current color. The shared static
 * zLevel supplies the depth of every vertex the quad drawer emits.
 */
package unnamed;

import net.minecraft.client.fX;
import net.minecraft.client.fZ;
import org.lwjgl.opengl.GL11;

/**
 * Basic OpenGL drawing utilities: color, texture, and quad helpers.
 */
public class DrawUtils2 {

    /**
     * Depth given to all four vertices in drawTexturedQuad; change it before drawing to layer
     * quads.
     */
    public static double zLevel = 0.0D;

    public static final double DEFAULT_SPEED = 30.0D;

    public static void setColorWithAlpha(int rgb, int alphaPercent) {
        // Percent maps to a byte by integer division, e.g. 50 gives 50*255/100 = 127; the mask
        // wraps rather than clamps, so 150 gives 382 & 0xFF = 126.
        int alpha = (alphaPercent * 255 / 100) & 0xFF;
        // The top byte of rgb is dropped so the computed alpha replaces it.
        int argb = (alpha << 24) | (rgb & 0xFFFFFF);
        setColor(argb);
    }

    public static void setColor(int argb) {
        // Each channel becomes a 0..1 float as glColor4f expects, e.g. 0x80 gives about 0.502.
        float a = (argb >> 24 & 0xFF) / 255.0F;
        float r = (argb >> 16 & 0xFF) / 255.0F;
        float g = (argb >> 8 & 0xFF) / 255.0F;
        float b = (argb & 0xFF) / 255.0F;
        GL11.glColor4f(r, g, b, a);
    }

    public static void resetColor() {
        // Opaque white leaves later textures and vertex colors untinted.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Multiply two colors channel-by-channel: (a * b) / 255.
     */
    public static int multiplyColors(int colorA, int colorB) {
        // Channel extraction
        int aA = colorA >> 24 & 255;
        int aR = colorA >> 16 & 255;
        int aG = colorA >> 8 & 255;
        int aB = colorA >> 0 & 255;
        int bA = colorB >> 24 & 255;
        int bR = colorB >> 16 & 255;
        int bG = colorB >> 8 & 255;
        int bB = colorB >> 0 & 255;

        // Multiply and normalize
        int mA = (int) ((float) aA * (float) bA / 255.0F);
        // The float product over 255 truncates: 128 and 128 give 64.25, stored as 64, while 255
        // leaves the other channel unchanged.
        int mR = (int) ((float) aR * (float) bR / 255.0F);
        int mG = (int) ((float) aG * (float) bG / 255.0F);
        int mB = (int) ((float) aB * (float) bB / 255.0F);

        return (mA & 255) << 24 | (mR & 255) << 16 | (mG & 255) << 8 | mB & 255;
    }

    /**
     * Averages the 2x2 block whose top-left is offset, with stride as the row width; offset +
     * stride + 1 must stay inside the array.
     */
    public static int averagePixels(int[] pixels, int offset, int stride) {
        // Sample four pixels in a block
        int p1 = pixels[offset];
        int p2 = pixels[offset + 1];
        int p3 = pixels[offset + stride];
        int p4 = pixels[offset + stride + 1];

        // Shifting the sum right by 2 divides by four and truncates, e.g. reds 10, 11, 12, 13 sum
        // to 46 and give 11.
        int rAvg = ((p1 >> 16 & 255) + (p2 >> 16 & 255) + (p3 >> 16 & 255) + (p4 >> 16 & 255)) >> 2 & 255;
        int gAvg = ((p1 >> 8 & 255) + (p2 >> 8 & 255) + (p3 >> 8 & 255) + (p4 >> 8 & 255)) >> 2 & 255;
        int bAvg = ((p1 & 255) + (p2 & 255) + (p3 & 255) + (p4 & 255)) >> 2 & 255;

        // Always fully opaque
        return 255 << 24 | rAvg << 16 | gAvg << 8 | bAvg;
    }

    /**
     * Compute an alpha-weighted average color from an array of pixels.
     */
    public static int weightedAverageColor(int[] pixels) {
        double sumAlpha = 0.0D;
        double sumR = 0.0D;
        double sumG = 0.0D;
        double sumB = 0.0D;
        int occurrences = 0;
        for (int c : pixels) {
            double cA = c >> 24 & 255;
            double cR = c >> 16 & 255;
            double cG = c >> 8 & 255;
            double cB = c >> 0 & 255;
            sumAlpha += cA;
            // Each channel is premultiplied by its alpha, so transparent pixels barely count.
            sumR += cR * cA / 255.0D;
            sumG += cG * cA / 255.0D;
            sumB += cB * cA / 255.0D;
            ++occurrences;
        }
        // Dividing by total alpha undoes the premultiply: red 200 at alpha 255 plus any pixel at
        // alpha 0 gives red 200 and, after the next step, alpha 127.
        sumR = sumR * 255.0D / sumAlpha;
        sumG = sumG * 255.0D / sumAlpha;
        sumB = sumB * 255.0D / sumAlpha;
        sumAlpha /= occurrences;
        return ((int) sumAlpha & 255) << 24 | ((int) sumR & 255) << 16 | ((int) sumG & 255) << 8 | (int) sumB & 255;
    }

    /**
     * Brighten (positive) or darken (negative) given color.
     */
    public static int adjustBrightness(int argb, int factor) {
        // Alpha is kept; each color channel is clamped, so factor 40 on 230 gives 255 and -40 on
        // 20 gives 0.
        int alpha = argb & 0xFF000000;
        int r = Math.min(Math.max(0, (argb >> 16 & 255) + factor), 255);
        int g = Math.min(Math.max(0, (argb >> 8 & 255) + factor), 255);
        int b = Math.min(Math.max(0, (argb >> 0 & 255) + factor), 255);
        return alpha | r << 16 | g << 8 | b;
    }

    public static int getTextureWidth() {
        // Reads mip level 0 of whatever texture is bound, so bind first.
        return GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
    }

    public static int getTextureHeight() {
        return GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);
    }

    public static int getBoundTexture() {
        return GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    }

    public static void logTextureInfo(int level) {
        // Queries texture parameters and discards the results
        getTextureWidth();
        getTextureHeight();
        GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, 32881);
        GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, 4099);
    }

    public static int getMaxTextureSize() {
        return GL11.glGetInteger(GL11.GL_MAX_TEXTURE_SIZE);
    }

    public static void drawTexturedRect(double x, double y, double width, double height) {
        // Maps the whole texture, UV 0..1, onto the rectangle.
        drawTexturedQuad(x, y, width, height, 0.0D, 0.0D, 1.0D, 1.0D);
    }

    public static void drawTexturedQuad(double x, double y, double width, double height, double u1, double v1, double u2, double v2) {
        try {
            // Blending is turned off again at the end, but texturing stays enabled.
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            fX drawContext = fX.a();
            fZ tessBuffer = drawContext.c();
            tessBuffer.b();
            // Standard quad with texture coordinates
            tessBuffer.a(x + width, y, zLevel, u2, v1);
            tessBuffer.a(x, y, zLevel, u1, v1);
            tessBuffer.a(x, y + height, zLevel, u1, v2);
            tessBuffer.a(x + width, y + height, zLevel, u2, v2);
            drawContext.b();
            GL11.glDisable(GL11.GL_BLEND);
        } catch (NullPointerException e) {
        }
    }
}
