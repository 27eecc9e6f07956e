/*
 * Static drawing and color helpers for a Minecraft client's screen and world overlays. Each method
 * unboxes its arguments by position from an Object[], so callers must pass the exact boxed types
 * (Float, Integer, Double, Boolean, Color) in the expected order, or a ClassCastException follows.
 * Color helpers pack, unpack, blend and convert ARGB ints. 2D helpers emit quads, strips and fans
 * through the Tessellator or immediate-mode GL11. World helpers subtract render-manager offsets
 * before drawing lines and boxes, and projection helpers read the live GL matrices to turn world
 * points into screen pixels. Several GL capability and primitive ids come from the private
 * constant lookup, which decodes and caches entries of a table filled once by the static
 * initializer.
 */
package app.chunk;

import java.awt.Color;
import java.io.UnsupportedEncodingException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.client.OpenGlHelper;
import net.minecraft.client.GlStateManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Framebuffer;
import net.minecraft.client.Tessellator;
import net.minecraft.client.DefaultVertexFormats;
import net.minecraft.client.WorldRenderer;
import net.minecraft.AxisAlignedBB;
import net.minecraft.ResourceLocation;
import net.minecraft.MathHelper;
import net.minecraft.BlockPos;
import net.minecraft.Vec3;
import net.minecraft.Entity;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class DrawUtil
{
    /**
     * Client instance read by every projection, tracer and world-outline helper for the player,
     * timer, renderer and settings. This class assigns it only in the static initializer.
     */
    public static Minecraft minecraft;
    /**
     * Table of 55 words, each unpacked from eight bytes and XOR-masked in the static initializer.
     * constant(int, long) XORs one entry again with its seed to produce a usable int.
     */
    private static final long[] ENCODED_CONSTANTS;
    /**
     * Lazily filled cache parallel to ENCODED_CONSTANTS, with the same length of 55. A null slot
     * means the entry has not been decoded yet, and a filled slot is returned as is on later
     * calls.
     */
    private static final Integer[] CONSTANT_CACHE;

    // Integer constants are stored encoded and decoded lazily by constant(int, long).
    static {
        try {
            // Shared mask that is XORed into every packed 64-bit word before it is stored.
            final long mask = 676901387895099396L;
            // Fixed capacity of 55 matches CONSTANT_CACHE. More than 55 words in the data would
            // fail with ArrayIndexOutOfBoundsException at the store below.
            final long[] values = new long[55];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;
            boolean lastPart = false;
            // Consumes the data eight bytes at a time. The source switches once to a second
            // segment, tracked by lastPart, and the loop ends when that segment is also used up.
            while (dataLength > 0) {
                // Each step takes an 8-character slice and converts it to bytes with the named
                // charset. An unsupported charset name raises UnsupportedEncodingException, which
                // the catch below turns into an initializer error.
                final byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                // Big-endian packing: byte 0 lands in bits 56 to 63 and byte 7 in bits 0 to 7.
                // Each byte is masked with 0xFFL so a negative byte does not sign-extend over the
                // higher bits; the whole word is then XORed with mask.
                values[count++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ mask;
                // At the end of the current segment, either stop (second segment done) or reset
                // offset and load the second segment.
                if (offset >= dataLength) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    dataLength = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            ENCODED_CONSTANTS = values;
            CONSTANT_CACHE = new Integer[55];
            // Fetched once here so later helpers can use the field instead of calling getMinecraft
            // each time.
            DrawUtil.minecraft = Minecraft.getMinecraft();
        }
        catch (UnsupportedEncodingException e) {
            // After this error the class cannot initialize, so any later use of DrawUtil fails
            // with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Strict containment test against two corners, taking int x, int y, then float x1, y1, x2, y2.
     * Points on an edge are outside: x = 10 with rectX = 10 fails, and x = 11 with rectX = 10 and
     * rectX2 = 20 passes. Corners must be ordered (x1 < x2, y1 < y2), or no point can pass.
     */
    public static boolean isPointInRect(Object[] os) {
        final int x = (Integer) os[0];
        final int y = (Integer) os[1];
        final float rectX = (Float) os[2];
        final float rectY = (Float) os[3];
        final float rectX2 = (Float) os[4];
        final float rectY2 = (Float) os[5];
        return x > rectX && x < rectX2 && y > rectY && y < rectY2;
    }

    /**
     * Same strict test, but the far edges are the origin plus the size. For example, a rect at 5
     * with width 10 accepts integer x from 6 to 14 only, because 5 and 15 both fail the strict
     * comparisons.
     */
    public static boolean isPointInRectSized(Object[] os) {
        final int x = (Integer) os[0];
        final int y = (Integer) os[1];
        final float rectX = (Float) os[2];
        final float rectY = (Float) os[3];
        final float rectWidth = (Float) os[4];
        final float rectHeight = (Float) os[5];
        return x > rectX && x < rectX + rectWidth && y > rectY && y < rectY + rectHeight;
    }

    /**
     * Replaces the alpha byte of an RGB int with a 0..1 alpha scaled by 255 and truncated. Each
     * part goes through MathUtils.clamp with bounds 0 and 255 before shifting. Example: rgb
     * 0x123456 with alpha 0.5 gives (int) 127.5 = 127 = 0x7F, so the result is 0x7F123456.
     */
    public static int packColorWithAlpha(Object[] os) {
        final int rgb = (Integer) os[0];
        final float alpha = (Float) os[1];
        final int alphaInt = (Integer) MathUtils.clamp(new Object[]{(int) (alpha * 255.0f), 0, 255}) << 24;
        final int red = (Integer) MathUtils.clamp(new Object[]{rgb >> 16 & 0xFF, 0, 255}) << 16;
        final int green = (Integer) MathUtils.clamp(new Object[]{rgb >> 8 & 0xFF, 0, 255}) << 8;
        final int blue = (Integer) MathUtils.clamp(new Object[]{rgb & 0xFF, 0, 255});
        return alphaInt | red | green | blue;
    }

    /**
     * The argument order is red, green, blue, alpha, but the output puts alpha in the top byte.
     * Each channel passes through MathUtils.clamp with bounds 0 and 255 before shifting, so (255,
     * 128, 0, 255) packs to 0xFFFF8000.
     */
    public static int packArgb(Object[] os) {
        final int red = (Integer) os[0];
        final int green = (Integer) os[1];
        final int blue = (Integer) os[2];
        final int alpha = (Integer) os[3];
        return (Integer) MathUtils.clamp(new Object[]{alpha, 0, 255}) << 24
                | (Integer) MathUtils.clamp(new Object[]{red, 0, 255}) << 16
                | (Integer) MathUtils.clamp(new Object[]{green, 0, 255}) << 8
                | (Integer) MathUtils.clamp(new Object[]{blue, 0, 255});
    }

    /**
     * Sets the GL color from one packed ARGB int, taking alpha from the top byte. For example,
     * 0x80FF0000 gives alpha 128/255 ≈ 0.502 and red 1.0.
     */
    public static void setColorArgb(Object[] os) {
        final int color = (Integer) os[0];
        glColorArgb(new Object[]{color, (color >> 24 & 0xFF) / 255.0f});
    }

    /**
     * Linear interpolation with no clamping of t. Between 10 and 20, t = 0.5 gives 15 and t = 2
     * gives 30.
     */
    public static float lerp(Object[] os) {
        final float start = (Float) os[0];
        final float end = (Float) os[1];
        final float t = (Float) os[2];
        return start + (end - start) * t;
    }

    /**
     * Converts hue, saturation and value in 0..1 to an opaque RGB int. Hue wraps through its
     * fractional part and is scaled to one of six sectors. f is the position inside a sector, and
     * p, q and t are the low, falling and rising channel levels used by the sector table.
     */
    public static int hsvToRgb(Object[] os) {
        final float h = (Float) os[0];
        final float s = (Float) os[1];
        final float v = (Float) os[2];
        int r = 0;
        int g = 0;
        int b = 0;
        // Zero saturation is a grey. All three channels equal v scaled to 0..255 and rounded by
        // adding 0.5 before truncation.
        if (s == 0.0f) {
            r = (int)(v * 255.0f + 0.5f);
            b = (r = r);
            g = r;
        }
        else {
            // Example: h = 0.25 gives h2 = 1.5, so sector 1 with f = 0.5. With s = 1 and v = 1, p
            // = 0 and q = 0.5, so r = (int)(127.5 + 0.5) = 128, g = 255 and b = 0, giving
            // 0xFF80FF00.
            final float h2 = (h - (float)Math.floor(h)) * 6.0f;
            final float f = h2 - (float)Math.floor(h2);
            final float p = v * (1.0f - s);
            final float q = v * (1.0f - s * f);
            final float t = v * (1.0f - s * (1.0f - f));
            // h2 normally lies in [0, 6), so the six cases cover sectors 0 to 5. Any other index
            // leaves all channels at 0.
            switch ((int)h2) {
                case 0: {
                    r = (int)(v * 255.0f + 0.5f);
                    g = (int)(t * 255.0f + 0.5f);
                    b = (int)(p * 255.0f + 0.5f);
                    break;
                }
                case 1: {
                    r = (int)(q * 255.0f + 0.5f);
                    g = (int)(v * 255.0f + 0.5f);
                    b = (int)(p * 255.0f + 0.5f);
                    break;
                }
                case 2: {
                    r = (int)(p * 255.0f + 0.5f);
                    g = (int)(v * 255.0f + 0.5f);
                    b = (int)(t * 255.0f + 0.5f);
                    break;
                }
                case 3: {
                    r = (int)(p * 255.0f + 0.5f);
                    g = (int)(q * 255.0f + 0.5f);
                    b = (int)(v * 255.0f + 0.5f);
                    break;
                }
                case 4: {
                    r = (int)(t * 255.0f + 0.5f);
                    g = (int)(p * 255.0f + 0.5f);
                    b = (int)(v * 255.0f + 0.5f);
                    break;
                }
                case 5: {
                    r = (int)(v * 255.0f + 0.5f);
                    g = (int)(p * 255.0f + 0.5f);
                    b = (int)(q * 255.0f + 0.5f);
                    break;
                }
                default:
                    break;
            }
        }

        // Alpha is forced to 0xFF. Channels stay within 8 bits when s and v are in 0..1.
        return 0xFF000000 | (r << 16) | (g << 8) | (b << 0);
    }

    /**
     * Mixes two ARGB colors channel by channel, alpha included, with weight 1 - progress on color1
     * and progress on color2. Example: 0xFF000000 and 0xFFFFFFFF at 0.25 give 255 * 0.25 = 63.75,
     * truncated to 63, so the result is 0xFF3F3F3F.
     */
    public static int blendColors(Object[] os) {
        final int color1 = (Integer) os[0];
        final int color2 = (Integer) os[1];
        float progress = (Float) os[2];
        // Progress above 1 folds back towards color1: 1.25 becomes 1 - 0.25 = 0.75, and exactly
        // 2.0 becomes 1.0. Negative progress is not adjusted here.
        if (progress > 1.0f) {
            progress = 1.0f - progress % 1.0f;
        }
        final double f = 1.0f - progress;
        final int r = (int) ((color1 >> 16 & 0xFF) * f + (color2 >> 16 & 0xFF) * progress);
        final int g = (int) ((color1 >> 8 & 0xFF) * f + (color2 >> 8 & 0xFF) * progress);
        final int b = (int) ((color1 & 0xFF) * f + (color2 & 0xFF) * progress);
        final int a = (int) ((color1 >> 24 & 0xFF) * f + (color2 >> 24 & 0xFF) * progress);
        // Each channel is masked to 8 bits before packing, so an out-of-range mix cannot spill
        // into a neighboring channel.
        return (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
    }

    /**
     * Takes only the RGB bytes from color. Alpha comes from the separate float, so the top byte of
     * color has no effect here.
     */
    public static void glColorArgb(Object[] os) {
        final int color = (Integer) os[0];
        final float alpha = (Float) os[1];
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, alpha);
    }

    /**
     * Draws a whole texture stretched to width by height at (x, y), tinted by an ARGB color.
     * During the draw, blending is on and depth writes are off; a capability from the constant
     * table is disabled and then enabled again. The GL color is reset to opaque white at the end
     * so later draws are not tinted.
     */
    public static void drawTexturedQuad(Object[] os) {
        final ResourceLocation texture = (ResourceLocation) os[0];
        final float x = (Float) os[1];
        final float y = (Float) os[2];
        final float width = (Float) os[3];
        final float height = (Float) os[4];
        final int color = (Integer) os[5];
        GL11.glPushMatrix();
        GL11.glDisable(constant(12909, 6059604279373139074L));
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDepthMask(false);
        // Separate blend factors: source-alpha-over for color, while the alpha channel uses
        // factors one and zero, so the written alpha equals the source alpha.
        OpenGlHelper.glBlendFunc(770, 771, 1, 0);
        setColorArgb(new Object[]{color});
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        // Passing the draw size as both the region size and the atlas size makes uScale 1/width,
        // so texture coordinates run from 0 to 1 across the quad.
        drawTexturedRectSized(new Object[]{x, y, 0.0f, 0.0f, width, height, width, height});
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(constant(12909, 6059604279373139074L));
        GL11.glPopMatrix();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Draws four strips of thickness lineWidth. Here width and height are used as the right and
     * bottom coordinates and passed straight to drawRectColored as corners. Example: (0, 0, 100,
     * 50, 2) gives a top strip 0..100 x 0..2, a bottom strip 48..50, a left strip 0..2 x 2..48 and
     * a right strip 98..100 x 2..48, so no area is drawn twice.
     */
    public static void drawRectBorder(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float width = (Float) os[2];
        final float height = (Float) os[3];
        final float lineWidth = (Float) os[4];
        final int color = (Integer) os[5];
        drawRectColored(new Object[]{x, y, width, y + lineWidth, color});
        drawRectColored(new Object[]{x, height - lineWidth, width, height, color});
        drawRectColored(new Object[]{x, y + lineWidth, x + lineWidth, height - lineWidth, color});
        drawRectColored(new Object[]{width - lineWidth, y + lineWidth, width, height - lineWidth, color});
    }

    /**
     * Emits one vertex per whole degree from startAngle up to, but not including, endAngle, at
     * distance radius from (cx, cy). The primitive type, and the capabilities enabled before and
     * disabled after, come from the constant table. Sine feeds x and cosine feeds y, so angle 0
     * points along +y.
     */
    public static void drawTexturedCircle(Object[] os) {
        final float cx = (Float) os[0];
        final float cy = (Float) os[1];
        final int startAngle = (Integer) os[2];
        final int endAngle = (Integer) os[3];
        final float radius = (Float) os[4];
        final ResourceLocation texture = (ResourceLocation) os[5];
        final int color = (Integer) os[6];
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        DrawUtil.minecraft.getTextureManager().bindTexture(texture);
        GL11.glEnable(constant(24814, 2242109602714443267L));
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        applyArgbColor(new Object[]{color});
        GL11.glBegin(constant(8375, 933370378954153550L));
        int i = startAngle;
        while (i < endAngle) {
            // Degrees to radians: the factor is PI / 180.
            final double angle = i * 0.017453292519943295;
            final double sin = Math.sin(angle);
            final double cos = Math.cos(angle);
            final double sinRadius = sin * radius;
            final double cosRadius = cos * radius;
            // Sine and cosine are mapped from -1..1 to 0..1, so the texture's center sits on the
            // circle's center. At 90 degrees, sin = 1 and cos = 0 give texture coordinate (1, 0.5)
            // and vertex (cx + radius, cy).
            final double sinNormalized = sin * 0.5 + 0.5;
            final double cosNormalized = cos * 0.5 + 0.5;
            GL11.glTexCoord2d(sinNormalized, cosNormalized);
            GL11.glVertex2d(cx + sinRadius, cy + cosRadius);
            ++i;
        }
        GL11.glEnd();
        GL11.glDisable(constant(24661, 1143318375924686513L));
        GL11.glPopMatrix();
        GlStateManager.郭明杰_t();
    }

    /**
     * Draws a width x height region of an atlas, starting at pixel offset (atlasX, atlasY), at
     * screen (rectX, rectY) with no scaling. Texture coordinates are pixel positions divided by
     * the atlas size: atlasX 16 with width 16 on a 256-wide atlas gives u from 0.0625 to 0.125.
     * The caller binds the texture and sets the color.
     */
    public static void drawTexturedRectSized(Object[] os) {
        final float rectX = (Float) os[0];
        final float rectY = (Float) os[1];
        final float atlasX = (Float) os[2];
        final float atlasY = (Float) os[3];
        final float width = (Float) os[4];
        final float height = (Float) os[5];
        final float atlasWidth = (Float) os[6];
        final float atlasHeight = (Float) os[7];
        final float uScale = 1.0f / atlasWidth;
        final float vScale = 1.0f / atlasHeight;
        final Tessellator tessellator = Tessellator.getInstance();
        final WorldRenderer worldRenderer = tessellator.getWorldRenderer();
        // Mode 7 draws quads with position and texture per vertex. Vertices go bottom-left,
        // bottom-right, top-right, top-left, with screen y growing downward.
        worldRenderer.begin(7, DefaultVertexFormats.POSITION_TEX);
        worldRenderer.pos(rectX, rectY + height, 0.0).tex(atlasX * uScale, (atlasY + height) * vScale).endVertex();
        worldRenderer.pos(rectX + width, rectY + height, 0.0).tex((atlasX + width) * uScale, (atlasY + height) * vScale).endVertex();
        worldRenderer.pos(rectX + width, rectY, 0.0).tex((atlasX + width) * uScale, atlasY * vScale).endVertex();
        worldRenderer.pos(rectX, rectY, 0.0).tex(atlasX * uScale, atlasY * vScale).endVertex();
        tessellator.draw();
    }

    /**
     * Like drawTexturedRectSized, except that the screen size (width, height) and the sampled
     * region (uWidth, vHeight) are independent, so the region is stretched to fit. A 16x16 region
     * drawn at 32x32 appears doubled.
     */
    public static void drawTexturedRect(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float u = (Float) os[2];
        final float v = (Float) os[3];
        final float uWidth = (Float) os[4];
        final float vHeight = (Float) os[5];
        final float width = (Float) os[6];
        final float height = (Float) os[7];
        final float textureWidth = (Float) os[8];
        final float textureHeight = (Float) os[9];
        final float uScale = 1.0f / textureWidth;
        final float vScale = 1.0f / textureHeight;
        final Tessellator tessellator = Tessellator.getInstance();
        final WorldRenderer worldRenderer = tessellator.getWorldRenderer();
        worldRenderer.begin(7, DefaultVertexFormats.POSITION_TEX);
        worldRenderer.pos(x, y + height, 0.0).tex(u * uScale, (v + vHeight) * vScale).endVertex();
        worldRenderer.pos(x + width, y + height, 0.0).tex((u + uWidth) * uScale, (v + vHeight) * vScale).endVertex();
        worldRenderer.pos(x + width, y, 0.0).tex((u + uWidth) * uScale, v * vScale).endVertex();
        worldRenderer.pos(x, y, 0.0).tex(u * uScale, v * vScale).endVertex();
        tessellator.draw();
    }

    /**
     * Fills an untextured rectangle from its corner and size with a packed ARGB color. Blending is
     * enabled and texturing disabled for the draw. Afterwards texturing is enabled and blending
     * disabled whatever their state was before, and the GL color is left at this rectangle's
     * color.
     */
    public static void drawRect(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float width = (Float) os[2];
        final float height = (Float) os[3];
        final int color = (Integer) os[4];
        // Alpha comes from the top byte, so a color given without one, such as 0xFF0000, draws
        // fully transparent.
        final float alpha = (color >> 24 & 0xFF) / 255.0f;
        final float red = (color >> 16 & 0xFF) / 255.0f;
        final float green = (color >> 8 & 0xFF) / 255.0f;
        final float blue = (color & 0xFF) / 255.0f;
        final Tessellator tessellator = Tessellator.getInstance();
        final WorldRenderer worldRenderer = tessellator.getWorldRenderer();
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateManager.color(red, green, blue, alpha);
        worldRenderer.begin(7, DefaultVertexFormats.POSITION);
        worldRenderer.pos(x, y + height, 0.0).endVertex();
        worldRenderer.pos(x + width, y + height, 0.0).endVertex();
        worldRenderer.pos(x + width, y, 0.0).endVertex();
        worldRenderer.pos(x, y, 0.0).endVertex();
        tessellator.draw();
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }

    /**
     * Fills a rectangle from two corners given in any order. The swaps put the larger x into x1
     * and the larger y into y1, so (10, 10, 0, 0) and (0, 0, 10, 10) cover the same area.
     */
    public static void drawRectColored(Object[] os) {
        float x1 = (Float) os[0];
        float y1 = (Float) os[1];
        float x2 = (Float) os[2];
        float y2 = (Float) os[3];
        final int color = (Integer) os[4];
        if (x1 < x2) {
            final float t = x1;
            x1 = x2;
            x2 = t;
        }
        if (y1 < y2) {
            final float t = y1;
            y1 = y2;
            y2 = t;
        }
        // Alpha is again read from the top byte of color, as in drawRect.
        final float a = (color >> 24 & 0xFF) / 255.0f;
        final float r = (color >> 16 & 0xFF) / 255.0f;
        final float g = (color >> 8 & 0xFF) / 255.0f;
        final float b = (color & 0xFF) / 255.0f;
        final Tessellator tessellator = Tessellator.getInstance();
        final WorldRenderer worldRenderer = tessellator.getWorldRenderer();
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateManager.color(r, g, b, a);
        worldRenderer.begin(7, DefaultVertexFormats.POSITION);
        // After the swaps, x2 and y2 are the smaller coordinates, so this vertex is the
        // bottom-left in screen terms only when y grows upward. The winding is still a closed quad
        // either way.
        worldRenderer.pos(x1, y2, 0.0).endVertex();
        worldRenderer.pos(x2, y2, 0.0).endVertex();
        worldRenderer.pos(x2, y1, 0.0).endVertex();
        worldRenderer.pos(x1, y1, 0.0).endVertex();
        tessellator.draw();
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }

    /**
     * Requires four boxed Doubles. A Float or Integer in any slot throws ClassCastException.
     */
    public static void glColor4d(Object[] os) {
        GL11.glColor4d((Double) os[0], (Double) os[1], (Double) os[2], (Double) os[3]);
    }

    /**
     * Sets an opaque GL color by passing alpha 1.0.
     */
    public static void setGlColorRgb(Object[] os) {
        final double red = (Double) os[0];
        final double green = (Double) os[1];
        final double blue = (Double) os[2];
        glColor4d(new Object[]{red, green, blue, 1.0});
    }

    /**
     * A null Color falls back to white. Each channel is divided by 255 in float, then widened to
     * double for glColor4d.
     */
    public static void glColorFromColor(Object[] os) {
        Color color = (Color) os[0];
        if (color == null) {
            color = Color.white;
        }
        final double red = color.getRed() / 255.0f;
        final double green = color.getGreen() / 255.0f;
        final double blue = color.getBlue() / 255.0f;
        final double alpha = color.getAlpha() / 255.0f;
        glColor4d(new Object[]{red, green, blue, alpha});
    }

    /**
     * A null Color falls back to white. RGB comes from the Color, and the GL alpha is set to 0.5.
     */
    public static void glColorHalfAlpha(Object[] os) {
        Color color = (Color) os[0];
        final int alpha = (Integer) os[1];
        if (color == null) {
            color = Color.white;
        }
        final double red = color.getRed() / 255.0f;
        final double green = color.getGreen() / 255.0f;
        final double blue = color.getBlue() / 255.0f;
        final double alpha2 = 0.5;
        glColor4d(new Object[]{red, green, blue, alpha2});
    }

    /**
     * Unpacks a full ARGB int into glColor4f, with alpha from the top byte. The immediate-mode
     * helpers below call it before glBegin so every vertex takes this color.
     */
    public static void applyArgbColor(Object[] os) {
        final int color = (Integer) os[0];
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, (color >> 24 & 0xFF) / 255.0f);
    }

    /**
     * Draws a two-color gradient rectangle. When sideways is true, the start color is on the left
     * edge and the end color on the right. Otherwise the top edge takes the start color and the
     * bottom edge the end color. Alpha testing is off during the draw so faint parts of the
     * gradient are not discarded.
     */
    public static void drawGradientRect(Object[] os) {
        final float left = (Float) os[0];
        final float top = (Float) os[1];
        final float right = (Float) os[2];
        final float bottom = (Float) os[3];
        final boolean sideways = (Boolean) os[4];
        final int startColor = (Integer) os[5];
        final int endColor = (Integer) os[6];
        final float alpha1 = (startColor >> 24 & 0xFF) / 255.0f;
        final float red1 = (startColor >> 16 & 0xFF) / 255.0f;
        final float green1 = (startColor >> 8 & 0xFF) / 255.0f;
        final float blue1 = (startColor & 0xFF) / 255.0f;
        final float alpha2 = (endColor >> 24 & 0xFF) / 255.0f;
        final float red2 = (endColor >> 16 & 0xFF) / 255.0f;
        final float green2 = (endColor >> 8 & 0xFF) / 255.0f;
        final float blue2 = (endColor & 0xFF) / 255.0f;
        GlStateManager.disableTexture2D();
        GlStateManager.enableBlend();
        GlStateManager.disableAlpha();
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        // Smooth shading for the draw, then flat shading afterwards. Without smooth shading the
        // quad would take a single vertex's color instead of blending between them.
        GlStateManager.shadeModel(7425);
        final Tessellator tessellator = Tessellator.getInstance();
        final WorldRenderer worldRenderer = tessellator.getWorldRenderer();
        // Each vertex carries its own color, so no glColor call is needed before drawing.
        worldRenderer.begin(7, DefaultVertexFormats.POSITION_COLOR);
        if (sideways) {
            worldRenderer.pos(right, top, 0.0).color(red2, green2, blue2, alpha2).endVertex();
            worldRenderer.pos(left, top, 0.0).color(red1, green1, blue1, alpha1).endVertex();
            worldRenderer.pos(left, bottom, 0.0).color(red1, green1, blue1, alpha1).endVertex();
            worldRenderer.pos(right, bottom, 0.0).color(red2, green2, blue2, alpha2).endVertex();
        }
        else {
            worldRenderer.pos(right, top, 0.0).color(red1, green1, blue1, alpha1).endVertex();
            worldRenderer.pos(left, top, 0.0).color(red1, green1, blue1, alpha1).endVertex();
            worldRenderer.pos(left, bottom, 0.0).color(red2, green2, blue2, alpha2).endVertex();
            worldRenderer.pos(right, bottom, 0.0).color(red2, green2, blue2, alpha2).endVertex();
        }
        tessellator.draw();
        GlStateManager.shadeModel(7424);
        GlStateManager.disableBlend();
        GlStateManager.enableAlpha();
        GlStateManager.enableTexture2D();
    }

    /**
     * Hue cycles over time: (now + offset) modulo speed, divided by speed, gives a fraction in [0,
     * 1). The int part of speed is the modulus, so speed must be at least 1. Example: speed 2000,
     * offset 500 and a clock at 1000 ms into the cycle give 1500 / 2000 = 0.75. Different offsets
     * give different hues at the same moment.
     */
    public static int getRainbow(Object[] os) {
        final int offset = (Integer) os[0];
        final float saturation = (Float) os[1];
        final float brightness = (Float) os[2];
        final float speed = (Float) os[3];
        return Color.HSBtoRGB((System.currentTimeMillis() + offset) % (int) speed / speed, saturation, brightness);
    }

    /**
     * Fills a rounded rectangle from five bands (center, top, bottom, left, right) and four corner
     * fans, then outlines it with one line strip in borderColor. The radius is limited to half the
     * width and half the height, so width 20, height 8 and radius 10 become radius 4. Each corner
     * uses between 10 and 90 segments, from the truncated radius: radius 30 gives 30 segments and
     * radius 4 gives 10.
     */
    public static void drawRoundedRect(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float width = (Float) os[2];
        final float height = (Float) os[3];
        float radius = (Float) os[4];
        int color = (Integer) os[5];
        final float borderWidth = (Float) os[6];
        int borderColor = (Integer) os[7];
        // A fill color equal to a value from the constant table is replaced with
        // ColorUtil.WHITE.c. The same substitution is applied to borderColor below.
        if (color == constant(3914, 8501572006749745583L)) {
            color = ColorUtil.WHITE.c;
        }
        if (borderColor == constant(22775, 7547745059958941222L)) {
            borderColor = ColorUtil.WHITE.c;
        }
        // Negative radii become 0, which reduces the shape to plain rectangles with degenerate
        // corner fans.
        if (radius < 0.0f) {
            radius = 0.0f;
        }
        if (radius > width / 2.0f) {
            radius = width / 2.0f;
        }
        if (radius > height / 2.0f) {
            radius = height / 2.0f;
        }
        // The five bands leave the four radius x radius corner squares empty, for the fans below
        // to fill.
        drawRect(new Object[]{x + radius, y + radius, width - radius * 2.0f, height - radius * 2.0f, color});
        drawRect(new Object[]{x + radius, y, width - radius * 2.0f, radius, color});
        drawRect(new Object[]{x + radius, y + height - radius, width - radius * 2.0f, radius, color});
        drawRect(new Object[]{x, y + radius, radius, height - radius * 2.0f, color});
        drawRect(new Object[]{x + width - radius, y + radius, radius, height - radius * 2.0f, color});
        GlStateManager.enableBlend();
        GlStateManager.郭明杰_P();
        GlStateManager.disableTexture2D();
        // Line smoothing and the nicest hints apply to the border strip drawn after the fans.
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.0f);
        applyArgbColor(new Object[]{color});
        // Each fan starts at the corner's center vertex, and the primitive type comes from the
        // constant table.
        GL11.glBegin(constant(14915, 429346128511403185L));
        float xLoc = x + radius;
        float yLoc = y + radius;
        GL11.glVertex2d(xLoc, yLoc);
        // Each step is a full turn divided by segments * 4, so segments steps cover a quarter
        // turn. The loop runs segments + 1 times so the final vertex lands on the quarter's end.
        // The angle offset for this corner comes from the constant table.
        for (int segments = (int)Math.min(Math.max(radius, 10.0f), 90.0f), i = 0; i < segments + 1; ++i) {
            final double angle = 2.0 * Math.PI * (i + constant(13687, 6951094854204263355L)) / (segments * 4);
            GL11.glVertex2d(xLoc + Math.sin(angle) * radius, yLoc + Math.cos(angle) * radius);
        }
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        xLoc = x + width - radius;
        yLoc = y + radius;
        GL11.glVertex2d(xLoc, yLoc);
        for (int segments = (int)Math.min(Math.max(radius, 10.0f), 90.0f), i = 0; i < segments + 1; ++i) {
            final double angle = 2.0 * Math.PI * (i + constant(20351, 1958577401744945580L)) / (segments * 4);
            GL11.glVertex2d(xLoc + Math.sin(angle) * radius, yLoc + Math.cos(angle) * radius);
        }
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        xLoc = x + radius;
        yLoc = y + height - radius;
        GL11.glVertex2d(xLoc, yLoc);
        for (int segments = (int)Math.min(Math.max(radius, 10.0f), 90.0f), i = 0; i < segments + 1; ++i) {
            final double angle = 2.0 * Math.PI * (i + constant(12347, 5259129977801477831L)) / (segments * 4);
            GL11.glVertex2d(xLoc + Math.sin(angle) * radius, yLoc + Math.cos(angle) * radius);
        }
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        xLoc = x + width - radius;
        yLoc = y + height - radius;
        GL11.glVertex2d(xLoc, yLoc);
        for (int segments = (int)Math.min(Math.max(radius, 10.0f), 90.0f), i = 0; i < segments + 1; ++i) {
            // This corner has no offset, so angles start at 0. Sine gives x and cosine gives y, so
            // the arc starts straight down (+y) and sweeps to +x, covering the bottom-right
            // quarter.
            final double angle = 6.283185307179586 * i / (segments * 4);
            GL11.glVertex2d(xLoc + Math.sin(angle) * radius, yLoc + Math.cos(angle) * radius);
        }
        GL11.glEnd();
        // The border color is applied only after all four fans are drawn in the fill color.
        applyArgbColor(new Object[]{borderColor});
        GL11.glLineWidth(borderWidth);
        // The border is one continuous strip: corner arc, straight edge, corner arc, and so on
        // around the shape. Each arc loop counts from segments down to 0 so the strip keeps moving
        // in one direction.
        GL11.glBegin(GL11.GL_LINE_STRIP);
        xLoc = x + radius;
        yLoc = y + radius;
        int segments = (int)Math.min(Math.max(radius, 10.0f), 90.0f);
        for (int i = segments; i >= 0; --i) {
            final double angle = 2.0 * Math.PI * (i + constant(23961, 4730783974388458367L)) / (segments * 4);
            GL11.glVertex2d(xLoc + Math.sin(angle) * radius, yLoc + Math.cos(angle) * radius);
        }
        // These two vertices trace the top edge between the top corners' tangent points.
        GL11.glVertex2d(x + radius, y);
        GL11.glVertex2d(x + width - radius, y);
        xLoc = x + width - radius;
        yLoc = y + radius;
        for (int i = segments; i >= 0; --i) {
            final double angle = 2.0 * Math.PI * (i + constant(13933, 7105265305860180100L)) / (segments * 4);
            GL11.glVertex2d(xLoc + Math.sin(angle) * radius, yLoc + Math.cos(angle) * radius);
        }
        // Right edge between the right-hand corners.
        GL11.glVertex2d(x + width, y + radius);
        GL11.glVertex2d(x + width, y + height - radius);
        xLoc = x + width - radius;
        yLoc = y + height - radius;
        for (int i = segments; i >= 0; --i) {
            final double angle = 2.0 * Math.PI * i / (segments * 4);
            GL11.glVertex2d(xLoc + Math.sin(angle) * radius, yLoc + Math.cos(angle) * radius);
        }
        // Bottom edge, from the bottom-right corner back towards the bottom-left.
        GL11.glVertex2d(x + width - radius, y + height);
        GL11.glVertex2d(x + radius, y + height);
        xLoc = x + radius;
        yLoc = y + height - radius;
        for (int i = segments; i >= 0; --i) {
            final double angle = 6.283185307179586 * (i + constant(19844, 3947156638914343746L)) / (segments * 4);
            GL11.glVertex2d(xLoc + Math.sin(angle) * radius, yLoc + Math.cos(angle) * radius);
        }
        // Left edge, ending at the point where the top-left arc started.
        GL11.glVertex2d(x, y + height - radius);
        GL11.glVertex2d(x, y + radius);
        GL11.glEnd();
        GlStateManager.disableBlend();
        GlStateManager.郭明杰_P();
        GlStateManager.enableTexture2D();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GlStateManager.shadeModel(constant(1232, 6484174333084842502L));
        GlStateManager.郭明杰_t();
    }

    /**
     * Draws one filled triangle of side size, translated to (x, y). When up is true, the apex
     * (size/2, 0) points up over a base at y = size/2. Otherwise the apex (size/2, size/2) points
     * down below a base at y = 0. It uses the current GL color, and afterwards sets blend, texture
     * and smoothing to fixed values.
     */
    public static void drawRoundedRectOutline(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float size = (Float) os[2];
        final boolean up = (Boolean) os[3];
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0.0f);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glLineWidth(1.0f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_TRIANGLES);
        if (up) {
            GL11.glVertex2f(size, size / 2.0f);
            GL11.glVertex2f(size / 2.0f, 0.0f);
            GL11.glVertex2f(0.0f, size / 2.0f);
        }
        else {
            GL11.glVertex2f(0.0f, 0.0f);
            GL11.glVertex2f(size / 2.0f, size / 2.0f);
            GL11.glVertex2f(size, 0.0f);
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Draws an arrow-like quad: the tip at (x, y), two wings size/widthDivisor to each side at y +
     * size, and a notch on the center line at y + size/heightDivisor. Example: size 10,
     * widthDivisor 2 and heightDivisor 1.5 put the wings at x ± 5, y + 10, and the notch at y +
     * 6.67.
     */
    public static void drawTriangle(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float size = (Float) os[2];
        final float widthDivisor = (Float) os[3];
        final float heightDivisor = (Float) os[4];
        final int color = (Integer) os[5];
        // Blending is restored to whatever it was on entry. Texturing is always enabled and line
        // smoothing always disabled on exit, and the GL color is left at black with 0.8 alpha.
        final boolean oldBlendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        applyArgbColor(new Object[]{color});
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x - size / widthDivisor, y + size);
        GL11.glVertex2d(x, y + size / heightDivisor);
        GL11.glVertex2d(x + size / widthDivisor, y + size);
        GL11.glVertex2d(x, y);
        GL11.glEnd();
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.8f);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        if (!oldBlendEnabled) {
            GL11.glDisable(GL11.GL_BLEND);
        }
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /**
     * Fills a rounded rectangle between corners (x, y) and (x2, y2). Three strips cover the middle
     * column and the left and right columns between the corner centers, and four fans fill the
     * corners in 5-degree steps up to a bound from the constant table. Corners must be ordered (x
     * < x2, y < y2), and the radius is not clamped here.
     */
    public static void drawRoundedRectFill(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float x2 = (Float) os[2];
        final float y2 = (Float) os[3];
        final float radius = (Float) os[4];
        final int color = (Integer) os[5];
        final int segmentCount = constant(9416, 7293081176825076255L);
        final float angleStep = 5.0f;
        GL11.glDisable(constant(25342, 8657906302763228189L));
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        OpenGlHelper.glBlendFunc(770, 771, 1, 0);
        applyArgbColor(new Object[]{color});
        // The center strip spans the full height from x + radius to x2 - radius. The two side
        // strips cover only the rows between the corner centers.
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glVertex2f(x + radius, y);
        GL11.glVertex2f(x + radius, y2);
        GL11.glVertex2f(x2 - radius, y);
        GL11.glVertex2f(x2 - radius, y2);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glVertex2f(x, y + radius);
        GL11.glVertex2f(x + radius, y + radius);
        GL11.glVertex2f(x, y2 - radius);
        GL11.glVertex2f(x + radius, y2 - radius);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glVertex2f(x2, y + radius);
        GL11.glVertex2f(x2 - radius, y + radius);
        GL11.glVertex2f(x2, y2 - radius);
        GL11.glVertex2f(x2 - radius, y2 - radius);
        GL11.glEnd();
        // Corner fans start at the corner center, and the primitive type comes from the constant
        // table.
        GL11.glBegin(constant(14915, 429346128511403185L));
        // Top-right corner: +cos on x and -sin on y, since screen y grows downward. Angle 0 is the
        // right edge and 90 degrees is the top edge.
        float centerX = x2 - radius;
        float centerY = y + radius;
        GL11.glVertex2f(centerX, centerY);
        final int startIndex = 0;
        for (int i = 0; i <= constant(19533, 6401363298613064328L); ++i) {
            final float angle = i * 5.0f;
            GL11.glVertex2d(centerX + radius * Math.cos(Math.toRadians(angle)), centerY - radius * Math.sin(Math.toRadians(angle)));
        }
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        // Top-left corner mirrors the x term, so angle 0 starts at the left edge and sweeps up.
        centerX = x + radius;
        centerY = y + radius;
        GL11.glVertex2f(centerX, centerY);
        for (int i = 0; i <= constant(19533, 6401363298613064328L); ++i) {
            final float angle = i * 5.0f;
            GL11.glVertex2d(centerX - radius * Math.cos(Math.toRadians(angle)), centerY - radius * Math.sin(Math.toRadians(angle)));
        }
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        // Bottom-left corner: both terms point away from the center towards the left and bottom
        // edges.
        centerX = x + radius;
        centerY = y2 - radius;
        GL11.glVertex2f(centerX, centerY);
        for (int i = 0; i <= constant(19533, 6401363298613064328L); ++i) {
            final float angle = i * 5.0f;
            GL11.glVertex2d(centerX - radius * Math.cos(Math.toRadians(angle)), centerY + radius * Math.sin(Math.toRadians(angle)));
        }
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        // Bottom-right corner: +cos and +sin, from the right edge down to the bottom edge.
        centerX = x2 - radius;
        centerY = y2 - radius;
        GL11.glVertex2f(centerX, centerY);
        for (int i = 0; i <= constant(19533, 6401363298613064328L); ++i) {
            final float angle = i * 5.0f;
            GL11.glVertex2d(centerX + radius * Math.cos(Math.toRadians(angle)), centerY + radius * Math.sin(Math.toRadians(angle)));
        }
        GL11.glEnd();
        // Texturing is enabled and blending disabled on exit whatever their state was on entry.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(constant(25281, 8265800706874235937L));
        GL11.glDisable(GL11.GL_BLEND);
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
        GlStateManager.郭明杰_t();
    }

    /**
     * Same construction as drawRoundedRectFill, but from an origin and size, converted to corners
     * on entry. For example, (10, 20, 100, 30) gives x2 = 110 and y2 = 50.
     */
    public static void drawRoundedRectFillSized(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float width = (Float) os[2];
        final float height = (Float) os[3];
        final float radius = (Float) os[4];
        final int color = (Integer) os[5];
        final float x2 = x + width;
        final float y2 = y + height;
        final int segmentCount = constant(19533, 6401363298613064328L);
        final float angleStep = 5.0f;
        GL11.glDisable(constant(25281, 8265800706874235937L));
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        OpenGlHelper.glBlendFunc(770, 771, 1, 0);
        applyArgbColor(new Object[]{color});
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glVertex2f(x + radius, y);
        GL11.glVertex2f(x + radius, y2);
        GL11.glVertex2f(x2 - radius, y);
        GL11.glVertex2f(x2 - radius, y2);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glVertex2f(x, y + radius);
        GL11.glVertex2f(x + radius, y + radius);
        GL11.glVertex2f(x, y2 - radius);
        GL11.glVertex2f(x + radius, y2 - radius);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glVertex2f(x2, y + radius);
        GL11.glVertex2f(x2 - radius, y + radius);
        GL11.glVertex2f(x2, y2 - radius);
        GL11.glVertex2f(x2 - radius, y2 - radius);
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        float centerX = x2 - radius;
        float centerY = y + radius;
        GL11.glVertex2f(centerX, centerY);
        final int startIndex = 0;
        for (int i = 0; i <= constant(19533, 6401363298613064328L); ++i) {
            final float angle = i * 5.0f;
            GL11.glVertex2d(centerX + radius * Math.cos(Math.toRadians(angle)), centerY - radius * Math.sin(Math.toRadians(angle)));
        }
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        centerX = x + radius;
        centerY = y + radius;
        GL11.glVertex2f(centerX, centerY);
        for (int i = 0; i <= constant(19533, 6401363298613064328L); ++i) {
            final float angle = i * 5.0f;
            GL11.glVertex2d(centerX - radius * Math.cos(Math.toRadians(angle)), centerY - radius * Math.sin(Math.toRadians(angle)));
        }
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        centerX = x + radius;
        centerY = y2 - radius;
        GL11.glVertex2f(centerX, centerY);
        for (int i = 0; i <= constant(19533, 6401363298613064328L); ++i) {
            final float angle = i * 5.0f;
            GL11.glVertex2d(centerX - radius * Math.cos(Math.toRadians(angle)), centerY + radius * Math.sin(Math.toRadians(angle)));
        }
        GL11.glEnd();
        GL11.glBegin(constant(14915, 429346128511403185L));
        centerX = x2 - radius;
        centerY = y2 - radius;
        GL11.glVertex2f(centerX, centerY);
        for (int i = 0; i <= constant(19533, 6401363298613064328L); ++i) {
            final float angle = i * 5.0f;
            GL11.glVertex2d(centerX + radius * Math.cos(Math.toRadians(angle)), centerY + radius * Math.sin(Math.toRadians(angle)));
        }
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(constant(25281, 8265800706874235937L));
        GL11.glDisable(GL11.GL_BLEND);
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
        GlStateManager.郭明杰_t();
    }

    /**
     * A full circle is an arc from 0 to 360 degrees.
     */
    public static void drawCircle(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float radius = (Float) os[2];
        final int color = (Integer) os[3];
        drawArc(new Object[]{x, y, 0.0f, 360.0f, radius, color});
    }

    /**
     * An arc is an ellipse with equal x and y radii.
     */
    public static void drawArc(Object[] os) {
        final float centerX = (Float) os[0];
        final float centerY = (Float) os[1];
        final float start = (Float) os[2];
        final float end = (Float) os[3];
        final float radius = (Float) os[4];
        final int color = (Integer) os[5];
        drawEllipse(new Object[]{centerX, centerY, start, end, radius, radius, color});
    }

    /**
     * Swaps start and end so that start <= end, then walks angles from end down to start in
     * 4-degree steps. Example: 0..360 gives 91 vertices (360, 356, ..., 0). If the range is not a
     * multiple of 4, the walk stops short of start: 0..10 visits 10, 6 and 2 only.
     */
    public static void drawEllipse(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        float start = (Float) os[2];
        float end = (Float) os[3];
        final float width = (Float) os[4];
        final float height = (Float) os[5];
        final int color = (Integer) os[6];
        if (start > end) {
            final float t = end;
            end = start;
            start = t;
        }
        final float a = (color >> 24 & 0xFF) / 255.0f;
        final float r = (color >> 16 & 0xFF) / 255.0f;
        final float g = (color >> 8 & 0xFF) / 255.0f;
        final float b = (color & 0xFF) / 255.0f;
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateManager.color(r, g, b, a);
        // Smooth outline first when the color is mostly opaque
        if (a > 0.5f) {
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GL11.glLineWidth(2.0f);
            GL11.glBegin(GL11.GL_LINE_STRIP);
            for (float i = end; i >= start; i -= 4.0f) {
                // The outline sits 0.1 percent outside the fill radius (100.1 for radius 100), so
                // its line covers the fill's jagged edge.
                GL11.glVertex2f(x + (float) Math.cos(i * Math.PI / 180.0) * width * 1.001f,
                        y + (float) Math.sin(i * Math.PI / 180.0) * height * 1.001f);
            }
            GL11.glEnd();
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
        }
        // The fill uses the same angle sequence without the 1.001 factor. Its primitive type comes
        // from the constant table.
        GL11.glBegin(constant(4906, 5453232301388410349L));
        for (float i = end; i >= start; i -= 4.0f) {
            GL11.glVertex2f(x + (float) Math.cos(i * Math.PI / 180.0) * width,
                    y + (float) Math.sin(i * Math.PI / 180.0) * height);
        }
        GL11.glEnd();
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }

    /**
     * Uses the same angle walk as drawEllipse with a single radius, but draws only a 1-pixel
     * smooth line strip. Unlike drawEllipse, it resets the GL color to opaque white at the end.
     */
    public static void drawArcOutline(Object[] os) {
        final float centerX = (Float) os[0];
        final float centerY = (Float) os[1];
        float start = (Float) os[2];
        float end = (Float) os[3];
        final float radius = (Float) os[4];
        final int color = (Integer) os[5];
        if (start > end) {
            final float t = end;
            end = start;
            start = t;
        }
        final float a = (color >> 24 & 0xFF) / 255.0f;
        final float r = (color >> 16 & 0xFF) / 255.0f;
        final float g = (color >> 8 & 0xFF) / 255.0f;
        final float b = (color & 0xFF) / 255.0f;
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateManager.color(r, g, b, a);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(1.0f);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        for (float i = end; i >= start; i -= 4.0f) {
            GL11.glVertex2f(centerX + (float) Math.cos(i * Math.PI / 180.0) * radius * 1.001f,
                    centerY + (float) Math.sin(i * Math.PI / 180.0) * radius * 1.001f);
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }

    /**
     * Reduces each RGB channel by a percentage of itself, c - c / (100 / percent), floored at 0,
     * and keeps alpha. Example: channel 200 at 25 percent gives 200 - 200/4 = 150. Percent 0 gives
     * 100/0 = Infinity in float math, so c/Infinity = 0 and the color is unchanged. Percent above
     * 100 floors every channel at 0.
     */
    public static int darkenColor(Object[] os) {
        final int color = (Integer) os[0];
        final int percent = (Integer) os[1];
        final float alpha = color >> 24 & 0xFF;
        final float red = Math.max((color >> 16 & 0xFF) - (color >> 16 & 0xFF) / (100.0f / percent), 0.0f);
        final float green = Math.max((color >> 8 & 0xFF) - (color >> 8 & 0xFF) / (100.0f / percent), 0.0f);
        final float blue = Math.max((color & 0xFF) - (color & 0xFF) / (100.0f / percent), 0.0f);
        // The parts are added rather than ORed. Each is within its own byte, so the sum equals the
        // packed value; blue is still a float until the final cast.
        return (int) (((int) alpha << 24) + ((int) red << 16) + ((int) green << 8) + blue);
    }

    /**
     * Projects world point (x, y, z) to screen pixels after turning the camera. The render view
     * entity's yaw is set to face the entity's interpolated position, the camera transform is
     * rebuilt, and the point is projected. Then yaw values saved from thePlayer are written back
     * to the render view entity and the transform is rebuilt again, so the restore matches only
     * when those are the same entity.
     */
    public static double[] projectEntityToScreen(Object[] os) {
        final double x = (Double) os[0];
        final double y = (Double) os[1];
        final double z = (Double) os[2];
        final Entity entity = (Entity) os[3];
        final float partialTicks = minecraft.timer.renderPartialTicks;
        final float yaw = minecraft.thePlayer.rotationYaw;
        final float prevYaw = minecraft.thePlayer.prevRotationYaw;
        // Interpolation is lastTickPos + (pos - lastTickPos) * partialTicks. Moving from 10 to 12
        // with partialTicks 0.25 gives 10.5. The aim point is 1.6 below the interpolated y.
        final double entityX = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks;
        final double entityZ = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks;
        final double entityY = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks - 1.6;
        final float[] rotations = calcYawPitch(new Object[]{entityX, entityZ, entityY});
        minecraft.getRenderViewEntity().rotationYaw = minecraft.getRenderViewEntity().prevRotationYaw = rotations[0];
        minecraft.entityRenderer.setupCameraTransform(partialTicks, 0);
        // Must run while the rotated transform is current, because gluProjectToScreen reads the
        // live GL matrices.
        final double[] result = gluProjectToScreen(new Object[]{x, y, z});
        minecraft.getRenderViewEntity().rotationYaw = yaw;
        minecraft.getRenderViewEntity().prevRotationYaw = prevYaw;
        minecraft.entityRenderer.setupCameraTransform(partialTicks, 0);
        return result;
    }

    public static double[] projectBlockToScreen(Object[] os) {
        final double x = (Double) os[0];
        final double y = (Double) os[1];
        final double z = (Double) os[2];
        final BlockPos pos = (BlockPos) os[3];
        final float partialTicks = minecraft.timer.renderPartialTicks;
        final float yaw = minecraft.thePlayer.rotationYaw;
        final float prevYaw = minecraft.thePlayer.prevRotationYaw;
        // Aims at the block's center by adding 0.5 on each axis, e.g. block (3, 64, -2) gives
        // (3.5, 64.5, -1.5).
        final double blockX = pos.getX() + 0.5F;
        final double blockZ = pos.getZ() + 0.5F;
        final double blockY = pos.getY() + 0.5F;
        final float[] rotations = calcYawPitch(new Object[]{blockX, blockZ, blockY});
        minecraft.getRenderViewEntity().rotationYaw = minecraft.getRenderViewEntity().prevRotationYaw = rotations[0];
        minecraft.entityRenderer.setupCameraTransform(partialTicks, 0);
        final double[] result = gluProjectToScreen(new Object[]{x, y, z});
        minecraft.getRenderViewEntity().rotationYaw = yaw;
        minecraft.getRenderViewEntity().prevRotationYaw = prevYaw;
        minecraft.entityRenderer.setupCameraTransform(partialTicks, 0);
        return result;
    }

    /**
     * Same rotate, project and restore sequence, with the camera turned towards the projected
     * point itself.
     */
    public static double[] projectPointToScreen(Object[] os) {
        final double x = (Double) os[0];
        final double y = (Double) os[1];
        final double z = (Double) os[2];
        final float partialTicks = minecraft.timer.renderPartialTicks;
        final float yaw = minecraft.thePlayer.rotationYaw;
        final float prevYaw = minecraft.thePlayer.prevRotationYaw;
        // calcYawPitch takes x, z, y, hence the reordered arguments.
        final float[] rotations = calcYawPitch(new Object[]{x, z, y});
        minecraft.getRenderViewEntity().rotationYaw = minecraft.getRenderViewEntity().prevRotationYaw = rotations[0];
        minecraft.entityRenderer.setupCameraTransform(partialTicks, 0);
        final double[] result = gluProjectToScreen(new Object[]{x, y, z});
        minecraft.getRenderViewEntity().rotationYaw = yaw;
        minecraft.getRenderViewEntity().prevRotationYaw = prevYaw;
        minecraft.entityRenderer.setupCameraTransform(partialTicks, 0);
        return result;
    }

    /**
     * Projects with the current matrices and no camera change. It returns null when gluProject
     * reports failure.
     */
    public static Vec3 projectToScreen(Object[] os) {
        final double x = (Double) os[0];
        final double y = (Double) os[1];
        final double z = (Double) os[2];
        final double[] result = gluProjectToScreen(new Object[]{x, y, z});
        if (result != null) {
            return new Vec3(result[0], result[1], result[2]);
        }
        return null;
    }

    /**
     * Convenience overload taking primitive doubles, which are boxed for gluProjectToScreen.
     */
    public static double[] worldToScreen(double x, double y, double z) {
        return gluProjectToScreen(new Object[]{x, y, z});
    }

    /**
     * Reads the current model-view matrix, projection matrix and viewport from GL and runs
     * GLU.gluProject; a false result returns null. The third value is window depth, which lies in
     * 0..1 for points between the near and far planes.
     */
    public static double[] gluProjectToScreen(Object[] os) {
        final double x = (Double) os[0];
        final double y = (Double) os[1];
        final double z = (Double) os[2];
        final FloatBuffer screenCoords = BufferUtils.createFloatBuffer(3);
        final IntBuffer viewport = BufferUtils.createIntBuffer(16);
        final FloatBuffer modelView = BufferUtils.createFloatBuffer(16);
        final FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelView);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
        if (!GLU.gluProject((float) x, (float) y, (float) z, modelView, projection, viewport, screenCoords)) {
            return null;
        }
        final double[] result = new double[3];
        result[0] = screenCoords.get(0);
        // GL window y grows upward, so y is flipped against the display height to give top-down
        // pixel rows. On a 720-high display, window y 100 becomes 620.
        result[1] = Display.getHeight() - screenCoords.get(1);
        result[2] = screenCoords.get(2);
        return result;
    }

    // Arguments are x, z, y; returns yaw and pitch from the player towards that point.
    public static float[] calcYawPitch(Object[] os) {
        // Yaw is atan2(dz, dx) in degrees minus 90. A point along +z (dx = 0, dz = 5) gives 90 -
        // 90 = 0, and one along +x gives -90. Pitch is the negated elevation over horizontal
        // distance, so points above the reference height give negative pitch. The reference sits
        // 1.2 above the player's y.
        final double x = (Double) os[0];
        final double z = (Double) os[1];
        final double y = (Double) os[2];
        final double deltaX = x - minecraft.thePlayer.posX;
        final double deltaZ = z - minecraft.thePlayer.posZ;
        final double deltaY = y - minecraft.thePlayer.posY - 1.2;
        final double distance = MathHelper.sqrt_double(deltaX * deltaX + deltaZ * deltaZ);
        final float yaw = (float) (Math.atan2(deltaZ, deltaX) * 180.0 / Math.PI) - 90.0f;
        final float pitch = (float) -(Math.atan2(deltaY, distance) * 180.0 / Math.PI);
        return new float[]{yaw, pitch};
    }

    /**
     * Both Color arguments must be non-null, since getRGB is called on each. getRGB includes the
     * alpha byte, which drawRect needs.
     */
    public static void drawBorderedRectColors(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float width = (Float) os[2];
        final float height = (Float) os[3];
        final float borderWidth = (Float) os[4];
        final Color color = (Color) os[5];
        final Color borderColor = (Color) os[6];
        final int rgb = color.getRGB();
        final int borderRgb = borderColor.getRGB();
        drawBorderedRect(new Object[]{x, y, width, height, borderWidth, rgb, borderRgb});
    }

    /**
     * Draws an inner fill inset by borderWidth, then four border bands: a full-width top band,
     * left and right bands from below the top band to the bottom, and a bottom band between the
     * sides. Example: (0, 0, 100, 50, 2) gives a fill of 2..98 x 2..48, top 0..100 x 0..2, left
     * 0..2 x 2..50, right 98..100 x 2..50 and bottom 2..98 x 48..50, so no two bands overlap.
     */
    public static void drawBorderedRect(Object[] os) {
        final float x = (Float) os[0];
        final float y = (Float) os[1];
        final float width = (Float) os[2];
        final float height = (Float) os[3];
        final float borderWidth = (Float) os[4];
        final int color = (Integer) os[5];
        final int borderColor = (Integer) os[6];
        drawRect(new Object[]{x + borderWidth, y + borderWidth, width - borderWidth * 2.0f, height - borderWidth * 2.0f, color});
        drawRect(new Object[]{x, y, width, borderWidth, borderColor});
        drawRect(new Object[]{x, y + borderWidth, borderWidth, height - borderWidth, borderColor});
        drawRect(new Object[]{x + width - borderWidth, y + borderWidth, borderWidth, height - borderWidth, borderColor});
        drawRect(new Object[]{x + borderWidth, y + height - borderWidth, width - borderWidth * 2.0f, borderWidth, borderColor});
    }

    /**
     * Reuses the given framebuffer when its size matches the display. Otherwise it deletes the old
     * one (if non-null) and returns a new one at display size, with true as the third constructor
     * argument. Callers must store the returned object, because the argument may have been
     * deleted.
     */
    public static Framebuffer createFramebuffer(Object[] os) {
        final Framebuffer framebuffer = (Framebuffer) os[0];
        if (framebuffer == null || framebuffer.framebufferWidth != minecraft.displayWidth
                || framebuffer.framebufferHeight != minecraft.displayHeight) {
            if (framebuffer != null) {
                framebuffer.deleteFramebuffer();
            }
            return new Framebuffer(minecraft.displayWidth, minecraft.displayHeight, true);
        }
        return framebuffer;
    }

    /**
     * Enables alpha testing with a greater-than comparison against limit / 100, so limit is a
     * percentage: 50 keeps only fragments with alpha above 0.5.
     */
    public static void setAlphaLimit(Object[] os) {
        final float limit = (Float) os[0];
        GlStateManager.enableAlpha();
        GlStateManager.alphaFunc(516, (float) (limit * 0.01));
    }

    /**
     * Same rotate, project and restore sequence as projectEntityToScreen. Here the facing angles
     * come from RotationUtils.getAnglesTo for an explicit target given as x, z, y.
     */
    private double[] projectWithOffsets(Object[] os) {
        final double x = (Double) os[0];
        final double y = (Double) os[1];
        final double z = (Double) os[2];
        final double targetX = (Double) os[3];
        final double targetY = (Double) os[4];
        final double targetZ = (Double) os[5];
        final float partialTicks = minecraft.timer.renderPartialTicks;
        final float yaw = minecraft.thePlayer.rotationYaw;
        final float prevYaw = minecraft.thePlayer.prevRotationYaw;
        final float[] rotations = RotationUtils.getAnglesTo(targetX, targetZ, targetY);
        minecraft.getRenderViewEntity().rotationYaw = minecraft.getRenderViewEntity().prevRotationYaw = rotations[0];
        minecraft.entityRenderer.setupCameraTransform(partialTicks, 0);
        final double[] result = gluProjectToScreen(new Object[]{x, y, z});
        minecraft.getRenderViewEntity().rotationYaw = yaw;
        minecraft.getRenderViewEntity().prevRotationYaw = prevYaw;
        minecraft.entityRenderer.setupCameraTransform(partialTicks, 0);
        return result;
    }

    /**
     * Outlines a block as a 1 x 1 box whose height is its bounds' maxY minus minY. Each coordinate
     * is offset by subtracting a render-manager field for that axis. Depth writes are off and
     * capabilities from the constant table are toggled around the draw. On exit the matrix is
     * popped, texturing enabled, blending disabled and the color reset to white.
     */
    public static void drawBlockOutline(Object[] os) {
        final BlockPos pos = (BlockPos) os[0];
        final int color = (Integer) os[1];
        final double x = pos.getX() - minecraft.getRenderManager().郭明杰_S;
        final double y = pos.getY() - minecraft.getRenderManager().郭明杰_f;
        final double z = pos.getZ() - minecraft.getRenderManager().郭明杰_W;
        // The height comes from the block's current bounds, so bounds of 0 to 0.5 give a box 0.5
        // tall.
        final double height = minecraft.theWorld.getBlockState(pos).getBlock().getBlockBoundsMaxY()
                - minecraft.theWorld.getBlockState(pos).getBlock().getBlockBoundsMinY();
        final float r = (color >> 16 & 0xFF) / 255.0f;
        final float g = (color >> 8 & 0xFF) / 255.0f;
        final float b = (color & 0xFF) / 255.0f;
        final float a = (color >> 24 & 0xFF) / 255.0f;
        GL11.glPushMatrix();
        GL11.glEnable(constant(19689, 6067205818642231848L));
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(constant(12526, 5264427482571181589L));
        GL11.glDisable(constant(20157, 4570109481805443184L));
        GL11.glDisable(constant(15148, 5873736825883428327L));
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(constant(12909, 6059604279373139074L));
        // With depth writes off, the lines do not hide later geometry drawn at the same depth.
        GL11.glDepthMask(false);
        GL11.glLineWidth(1.0f);
        GL11.glColor4f(r, g, b, a);
        final AxisAlignedBB box = new AxisAlignedBB(x, y, z, x + 1.0, y + height, z + 1.0);
        drawBoundingBox(new Object[]{box});
        GL11.glColor3f(1.0f, 1.0f, 1.0f);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(constant(12909, 6059604279373139074L));
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(constant(12909, 6059604279373139074L));
        GlStateManager.disableBlend();
        GL11.glPopMatrix();
    }

    /**
     * Draws the twelve box edges. A line strip (mode 3) runs around the bottom face and another
     * around the top face, each repeating its first corner to close; then mode 1 lines draw the
     * four vertical edges, one segment per vertex pair. Color and GL state come from the caller.
     */
    public static void drawBoundingBox(Object[] os) {
        final AxisAlignedBB aabb = (AxisAlignedBB) os[0];
        final Tessellator tessellator = Tessellator.getInstance();
        final WorldRenderer worldRenderer = tessellator.getWorldRenderer();
        worldRenderer.begin(3, DefaultVertexFormats.POSITION);
        worldRenderer.pos(aabb.minX, aabb.minY, aabb.minZ).endVertex();
        worldRenderer.pos(aabb.maxX, aabb.minY, aabb.minZ).endVertex();
        worldRenderer.pos(aabb.maxX, aabb.minY, aabb.maxZ).endVertex();
        worldRenderer.pos(aabb.minX, aabb.minY, aabb.maxZ).endVertex();
        worldRenderer.pos(aabb.minX, aabb.minY, aabb.minZ).endVertex();
        tessellator.draw();
        worldRenderer.begin(3, DefaultVertexFormats.POSITION);
        worldRenderer.pos(aabb.minX, aabb.maxY, aabb.minZ).endVertex();
        worldRenderer.pos(aabb.maxX, aabb.maxY, aabb.minZ).endVertex();
        worldRenderer.pos(aabb.maxX, aabb.maxY, aabb.maxZ).endVertex();
        worldRenderer.pos(aabb.minX, aabb.maxY, aabb.maxZ).endVertex();
        worldRenderer.pos(aabb.minX, aabb.maxY, aabb.minZ).endVertex();
        tessellator.draw();
        worldRenderer.begin(1, DefaultVertexFormats.POSITION);
        worldRenderer.pos(aabb.minX, aabb.minY, aabb.minZ).endVertex();
        worldRenderer.pos(aabb.minX, aabb.maxY, aabb.minZ).endVertex();
        worldRenderer.pos(aabb.maxX, aabb.minY, aabb.minZ).endVertex();
        worldRenderer.pos(aabb.maxX, aabb.maxY, aabb.minZ).endVertex();
        worldRenderer.pos(aabb.maxX, aabb.minY, aabb.maxZ).endVertex();
        worldRenderer.pos(aabb.maxX, aabb.maxY, aabb.maxZ).endVertex();
        worldRenderer.pos(aabb.minX, aabb.minY, aabb.maxZ).endVertex();
        worldRenderer.pos(aabb.minX, aabb.maxY, aabb.maxZ).endVertex();
        tessellator.draw();
    }

    /**
     * Draws a segment between two world points, offset per axis by the same render-manager fields
     * as drawBlockOutline. With only two vertices, the loop primitive yields a single segment. A
     * null Color becomes white through glColorFromColor.
     */
    public static void drawLine3d(Object[] os) {
        final double x1 = (Double) os[0];
        final double y1 = (Double) os[1];
        final double z1 = (Double) os[2];
        final double x2 = (Double) os[3];
        final double y2 = (Double) os[4];
        final double z2 = (Double) os[5];
        final Color color = (Color) os[6];
        final float lineWidth = (Float) os[7];
        final double startX = x1 - minecraft.getRenderManager().郭明杰_S;
        final double endX = x2 - minecraft.getRenderManager().郭明杰_S;
        final double startY = y1 - minecraft.getRenderManager().郭明杰_f;
        final double endY = y2 - minecraft.getRenderManager().郭明杰_f;
        final double startZ = z1 - minecraft.getRenderManager().郭明杰_W;
        final double endZ = z2 - minecraft.getRenderManager().郭明杰_W;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(lineWidth);
        glColorFromColor(new Object[]{color});
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(startX, startY, startZ);
        GL11.glVertex3d(endX, endY, endZ);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Draws a line from the camera origin at the player's eye height to a world point offset by
     * the render-manager fields. Push and pop keep the model-view reset below from leaking into
     * later drawing. The GL color is reset to opaque white at the end.
     */
    public static void drawTracerLine(Object[] os) {
        final double targetX = (Double) os[0];
        final double targetY = (Double) os[1];
        final double targetZ = (Double) os[2];
        final int color = (Integer) os[3];
        final double x = targetX - minecraft.getRenderManager().郭明杰_S;
        final double y = targetY - minecraft.getRenderManager().郭明杰_f;
        final double z = targetZ - minecraft.getRenderManager().郭明杰_W;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(constant(12909, 6059604279373139074L));
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.0f);
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, (color >> 24 & 0xFF) / 255.0f);
        // Loading the identity wipes the caller's transform; orientCamera then applies only the
        // camera orientation for the current partial tick.
        GL11.glLoadIdentity();
        // View bobbing is turned off only while the camera is oriented, so the line starts at a
        // steady view center. The saved value is written back right after the line is drawn.
        final boolean viewBobbing = minecraft.gameSettings.viewBobbing;
        minecraft.gameSettings.viewBobbing = false;
        minecraft.entityRenderer.orientCamera(minecraft.timer.renderPartialTicks);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        // The target vertex is sent twice, so the strip ends with a zero-length segment at the
        // target.
        GL11.glVertex3d(0.0, minecraft.thePlayer.getEyeHeight(), 0.0);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x, y, z);
        GL11.glEnd();
        minecraft.gameSettings.viewBobbing = viewBobbing;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(constant(12909, 6059604279373139074L));
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glPopMatrix();
    }

    /**
     * Sets state for blended, untextured, smoothed line drawing, with one capability from the
     * constant table disabled and depth writes on. The two hints take values from the constant
     * table. endRenderState undoes most of this and should follow.
     */
    public static void beginRenderState(Object[] os) {
        GL11.glDisable(constant(12909, 6059604279373139074L));
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(constant(3562, 4410782117452165904L), constant(11344, 6696894741819888316L));
        GL11.glHint(constant(18042, 6363139054684731535L), GL11.GL_NICEST);
    }

    /**
     * Re-enables texturing and the table capability, disables blending and line smoothing, and
     * sets both smoothing hints to values from the constant table.
     */
    public static void endRenderState(Object[] os) {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(constant(12909, 6059604279373139074L));
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, constant(13802, 816429295231011612L));
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, constant(20977, 6039860165476380422L));
    }

    /**
     * Same as drawTracerLine, but aims at a block's center by adding 0.5 on each axis. Unlike
     * drawTracerLine, it leaves the GL color at the tracer color.
     */
    public static void drawNodeTracer(Object[] os) {
        final BlockPos pos = (BlockPos) os[0];
        final int color = (Integer) os[1];
        final double x = pos.getX() - minecraft.getRenderManager().郭明杰_S + 0.5;
        final double y = pos.getY() - minecraft.getRenderManager().郭明杰_f + 0.5;
        final double z = pos.getZ() - minecraft.getRenderManager().郭明杰_W + 0.5;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(constant(12909, 6059604279373139074L));
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.0f);
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, (color >> 24 & 0xFF) / 255.0f);
        GL11.glLoadIdentity();
        final boolean viewBobbing = minecraft.gameSettings.viewBobbing;
        minecraft.gameSettings.viewBobbing = false;
        minecraft.entityRenderer.orientCamera(minecraft.timer.renderPartialTicks);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(0.0, minecraft.thePlayer.getEyeHeight(), 0.0);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x, y, z);
        GL11.glEnd();
        minecraft.gameSettings.viewBobbing = viewBobbing;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(constant(12909, 6059604279373139074L));
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Like drawTracerLine, but the line starts at a caller-chosen height instead of the player's
     * eye height and ends at a Vec3 target. The GL color is left at the tracer color.
     */
    public static void drawEntityTracer(Object[] os) {
        final double startY = (Double) os[0];
        final Vec3 target = (Vec3) os[1];
        final int color = (Integer) os[2];
        final double x = target.xCoord - minecraft.getRenderManager().郭明杰_S;
        final double y = target.yCoord - minecraft.getRenderManager().郭明杰_f;
        final double z = target.zCoord - minecraft.getRenderManager().郭明杰_W;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(constant(12909, 6059604279373139074L));
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.0f);
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, (color >> 24 & 0xFF) / 255.0f);
        GL11.glLoadIdentity();
        final boolean viewBobbing = minecraft.gameSettings.viewBobbing;
        minecraft.gameSettings.viewBobbing = false;
        minecraft.entityRenderer.orientCamera(minecraft.timer.renderPartialTicks);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(0.0, startY, 0.0);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x, y, z);
        GL11.glEnd();
        minecraft.gameSettings.viewBobbing = viewBobbing;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(constant(12909, 6059604279373139074L));
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Maps key and seed to a slot as key XOR (low 15 bits of seed) XOR 0x3EE2, which must fall
     * within 0..54 or the array access throws. The first call for a slot XORs the stored word with
     * the full seed and truncates it to an int. Later calls return the cached Integer, so the seed
     * used first for a slot fixes its value.
     */
    private static int constant(int key, long seed) {
        final int index = key ^ (int) (seed & 0x7FFFL) ^ 0x3EE2;
        if (CONSTANT_CACHE[index] == null) {
            CONSTANT_CACHE[index] = (int) (ENCODED_CONSTANTS[index] ^ seed);
        }
        return CONSTANT_CACHE[index];
    }
}
