/*
 * Static helpers draw 2D shapes with immediate-mode OpenGL through LWJGL's GL11, together with the
 * kd and yJ helpers: filled rectangles and lines, rectangle outlines, a circle, a rounded
 * rectangle and a rainbow-tinted outline. GL capability and argument values come from decodeInt,
 * which picks a slot of a 25-entry long table built once by the static initializer, XORs it with
 * the call's key and caches the int. The circle, rounded-rectangle and rainbow methods change GL
 * state, emit vertices between glBegin and glEnd, and then undo their changes with a pop call plus
 * explicit enable and disable calls. Those three methods also read the static String[] set during
 * class initialization, and null checks on it inside their vertex loops decide whether a loop
 * exits early.
 */
package net;

import java.awt.Color;

import net.minecraft.client.kd;
import net.minecraft.client.yJ;
import net.minecraft.zW;

import org.lwjgl.opengl.GL11;

/**
 * All members are static, so the class keeps no per-instance state.
 */
public final class RenderUtils implements Drawable {

    /**
     * The line is a strip from startY to startY + width, so width is its thickness along y while
     * its length runs from startX to endX; kd.k receives these four coordinates.
     */
    public static void drawHorizontalLine(final double startX, final double startY, final double endX, final float width, final int color) {
        kd.k(startX, startY, endX, startY + width, color);
    }

    /**
     * This mirrors drawHorizontalLine: size is the thickness along x, from X to X + size, and the
     * span runs from Y1 to Y2.
     */
    public static void drawVerticalLine(final double X, final double Y1, final double Y2, final double size, final int color) {
        kd.k(X, Y1, X + size, Y2, color);
    }

    /**
     * This turns the size-based rectangle into the four coordinates passed to kd.k. For example, x
     * = 5 and width = 10 give an x range of 5 to 15.
     */
    public static void drawRect(final double x, final double y, final double width, final double height, final int color) {
        kd.k(x, y, x + width, y + height, color);
    }

    /**
     * Each edge is a strip lineWidth thick that grows toward larger coordinates. The right edge is
     * moved back by lineWidth so it ends at x + width, while the bottom strip runs from y + height
     * to y + height + lineWidth. For example, x = 0, width = 10 and lineWidth = 1 put the right
     * edge at 9 to 10.
     */
    public static void drawRectOutline(final double x, final double y, final double width, final double height, final float lineWidth, final int color) {
        final double endX = x + width, endY = y + height;

        drawHorizontalLine(x, y, endX, lineWidth, color);
        drawHorizontalLine(x, endY, endX, lineWidth, color);

        drawVerticalLine(x, y, endY, lineWidth, color);
        drawVerticalLine(endX - lineWidth, y, endY, lineWidth, color);
    }


    /**
     * Places num_segments vertices evenly around (cx, cy), one every 2π / num_segments radians. x
     * comes from sin and y from cos, so i = 0 lands at (cx, cy + r) and the next points move
     * toward +x.
     */
    public static void drawCircle(final float cx, final float cy, final float r, final Color color) {
        int num_segments = decodeInt(20832, 4392682054470847690L);
        final double increment = 2 * Math.PI / num_segments;
        // The array is only tested for null inside the loop. With the array set by the static
        // initializer the test is false, so every segment is emitted.
        final String[] s = getStrings();
        GL11.glPushAttrib(decodeInt(8794, 6742136431337226209L));
        final String[] array = s;
        GL11.glEnable(decodeInt(31397, 6892726459451369219L));
        GL11.glDisable(decodeInt(15920, 2338213659763778459L));
        GL11.glBlendFunc(decodeInt(27980, 3822721248246526189L), decodeInt(2362, 179317847837578373L));
        GL11.glEnable(decodeInt(23984, 6769168744330117138L));
        GL11.glBegin(decodeInt(14304, 7586446356422896222L));
        int i = 0;
        while (i < num_segments) {
            final float x = (float)(r * Math.sin(i * increment));
            final float y = (float)(r * Math.cos(i * increment));
            try {
                RenderHelper.setColor(color);
                GL11.glVertex2f(cx + x, cy + y);
                ++i;
                if (array == null) {
                    return;
                }
                continue;
            }
            catch (Failure failure) {
                // wrapException hands back its argument, so the same Failure propagates.
                throw wrapException(failure);
            }
        }
        // Resets the current GL color to opaque white so the circle's color does not tint later
        // drawing.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glEnd();
        GL11.glPopAttrib();
    }
    public static void drawRoundedRect(double left, double top, double width, double height, double radius, int color) {
        // These yJ calls come before any GL change here and are paired with yJ.Y and yJ.s at the
        // very end.
        yJ.u();
        yJ.m();
        yJ.B(decodeInt(26527, 7331043567327967779L), decodeInt(30938, 2767106485073175926L), 1, 0);
        final String[] strings = getStrings();
        double right = left + width;
        double bottom = top + height;

        // Each channel is shifted and masked out of the packed int, then divided by 255.0F to fall
        // in 0..1. For example, a masked value of 255 gives 1.0 and 128 gives about 0.502.
        float alpha = (float) (color >> decodeInt(28837, 4612812136197877002L) & decodeInt(15676, 8685377135545360530L)) / 255.0F;
        float red = (float) (color >> decodeInt(6054, 3055601687556688398L) & decodeInt(18759, 984362794131969274L)) / 255.0F;
        String[] array = strings;
        float green = (float) (color >> decodeInt(15298, 1547792834389157477L) & decodeInt(18759, 984362794131969274L)) / 255.0F;
        float blue = (float) (color & decodeInt(18759, 984362794131969274L)) / 255.0F;

        GL11.glPushAttrib(0);
        // The 0.5 scale and the doubled edges cancel, so the box keeps its place. radius is not
        // doubled, though, so in caller units the corners curve with radius / 2; radius 8, for
        // example, shows as 4.
        GL11.glScaled(0.5, 0.5, 0.5);

        left = left * 2.0D;
        top = top * 2.0D;
        right = right * 2.0D;
        bottom = bottom * 2.0D;

        GL11.glDisable(decodeInt(23970, 6794985878109995010L));
        // The color is set once before glBegin and applies to every vertex below.
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glEnable(decodeInt(32575, 2213391436366930582L));

        GL11.glBegin(decodeInt(14129, 2414056299306166920L));
        int i = 0;
        while (true) {
            // This is the top-left corner, centered on (left + radius, top + radius) with the
            // radius negated. At i = 0 the vertex is (left + radius, top), and as i grows the
            // points move left and down.
            if (i <= decodeInt(23972, 2045658736957112320L)) {
                try {
                    GL11.glVertex2d(left + radius + Math.sin((double) i * 3.141592653589793D / 180.0D) * (radius * -1.0D), top + radius + Math.cos((double) i * 3.141592653589793D / 180.0D) * (radius * -1.0D));
                    // Steps are 3 degrees; i stays in degrees and is converted with i * π / 180
                    // inside the vertex call.
                    i += 3;
                    if (array == null) {
                        break;
                    }
                    if (array != null) {
                        continue;
                    }
                } catch (Failure failure) {
                    throw wrapException(failure);
                }
                zW.G(new int[2]);
            }
            // The next arc starts from this constant, which also bounds the third arc and is
            // assigned again when that arc ends.
            i = decodeInt(6970, 2911598646288942745L);
            break;
        }
        // This is the bottom-left corner around (left + radius, bottom - radius), again with the
        // radius negated. On exit i goes back to 0 for the next arc.
        while (true) {
            try {
                if (i > decodeInt(20801, 6302986764996922619L)) {
                    i = 0;
                    break;
                }
                GL11.glVertex2d(left + radius + Math.sin((double) i * 3.141592653589793D / 180.0D) * (radius * -1.0D), bottom - radius + Math.cos((double) i * 3.141592653589793D / 180.0D) * (radius * -1.0D));
                i += 3;
                if (array == null) {
                    break;
                }
            } catch (Failure failure) {
                throw wrapException(failure);
            }
        }
        // This is the bottom-right corner around (right - radius, bottom - radius) with a positive
        // radius. Starting at i = 0, its first vertex is (right - radius, bottom).
        while (true) {
            try {
                if (i > decodeInt(6970, 2911598646288942745L)) {
                    i = decodeInt(6970, 2911598646288942745L);
                    break;
                }
                GL11.glVertex2d(right - radius + Math.sin((double) i * 3.141592653589793D / 180.0D) * radius, bottom - radius + Math.cos((double) i * 3.141592653589793D / 180.0D) * radius);
                i += 3;
                if (array == null) {
                    break;
                }
            } catch (Failure failure) {
                throw wrapException(failure);
            }
        }
        // This is the top-right corner around (right - radius, top + radius). It continues from
        // the constant assigned when the previous arc ended and leads back toward the top-left
        // start.
        while (true) {
            try {
                if (i > decodeInt(17576, 6859719561994524944L)) {
                    break;
                }
                GL11.glVertex2d(right - radius + Math.sin((double) i * 3.141592653589793D / 180.0D) * radius, top + radius + Math.cos((double) i * 3.141592653589793D / 180.0D) * radius);
                i += 3;
                if (array == null) {
                    return;
                }
            } catch (Failure failure) {
                throw wrapException(failure);
            }
        }
        // After the shape ends, one capability is switched back on and another off, undoing the
        // setup done before the vertices.
        GL11.glEnd();
        GL11.glEnable(decodeInt(15920, 2338213659763778459L));
        GL11.glDisable(decodeInt(23984, 6769168744330117138L));

        // Undoes the 0.5 scale by hand (0.5 × 2 = 1), because the transform matrix is not
        // attribute state that glPopAttrib restores.
        GL11.glScaled(2.0D, 2.0D, 2.0D);
        GL11.glPopAttrib();
        // Opaque white again, so this shape's color does not carry into later drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        yJ.Y();
        yJ.s();
    }

    /**
     * Outlines the box measured from (x, y) by the absolute extents to (x2, y2), coloring each
     * vertex from ColorUtils.rainbow. accent draws only four corner brackets, otherwise the full
     * rectangle is drawn, and ce first adds a wider single-color border underneath.
     */
    public static void drawRainbowOutline(double x, double y, double x2, double y2, boolean accent, boolean ce) {
        String[] stri = getStrings();
        GL11.glPushMatrix();
        GL11.glDisable(decodeInt(15920, 2338213659763778459L));

        GL11.glDisable(decodeInt(1885, 1005620323305167608L));
        GL11.glEnable(decodeInt(23984, 6769168744330117138L));
        // Depth writes stay off while the lines are drawn and are turned back on before returning.
        GL11.glDepthMask(false);
        float lw = 5.0F;
        GL11.glLineWidth(lw);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        if (stri != null && accent) {
            double width = Math.abs(x2 - x);
            double height = Math.abs(y2 - y);
            // Each bracket arm covers a quarter of its side and is walked in steps of one eighth
            // of that. For example, width 40 gives arms 10 long with steps of 1.25, about nine
            // vertices per arm.
            double corner = width / 4.0D;
            double height_corner = height / 4.0D;
            int j = 0;
            // With zero width or height the steps corner / 8 or height_corner / 8 would be zero
            // and the loops below would never advance, so nothing is drawn in that case.
            if (width != 0.0D && height != 0.0D) {
                // These are drawn first and wider (2.5 against 1.5), so the black shows as an edge
                // around the thinner colored line.
                if (ce) {
                    // black corner brackets beneath the rainbow ones
                    GL11.glLineWidth(2.5F);
                    RenderHelper.setColor(Color.BLACK);
                    GL11.glBegin(GL11.GL_LINE_STRIP);
                    GL11.glVertex2d(x + corner, y);
                    GL11.glVertex2d(x, y);
                    GL11.glVertex2d(x, y + height_corner);
                    GL11.glEnd();
                    GL11.glBegin(GL11.GL_LINE_STRIP);
                    GL11.glVertex2d(x, y + height - height_corner);
                    GL11.glVertex2d(x, y + height);
                    GL11.glVertex2d(x + corner, y + height);
                    GL11.glEnd();
                    GL11.glBegin(GL11.GL_LINE_STRIP);
                    GL11.glVertex2d(x + width - corner, y + height);
                    GL11.glVertex2d(x + width, y + height);
                    GL11.glVertex2d(x + width, y + height - height_corner);
                    GL11.glEnd();
                    GL11.glBegin(GL11.GL_LINE_STRIP);
                    GL11.glVertex2d(x + width, y + height_corner);
                    GL11.glVertex2d(x + width, y);
                    GL11.glVertex2d(x + width - corner, y);
                    GL11.glEnd();
                }

                lw = 1.5F;
                GL11.glLineWidth(lw);
                // j keeps counting across all four strips instead of resetting, so the color
                // sequence carries on from one corner to the next.
                GL11.glBegin(GL11.GL_LINE_STRIP);

                double i;
                // Top-left bracket: from (x + corner, y) in to (x, y), then down the left side.
                for (i = 0.0D; i <= corner; i += corner / 8.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(j, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x + corner - i, y);
                    ++j;
                }

                for (i = 0.0D; i <= height_corner; i += height_corner / 8.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(j, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x, y + i);
                    ++j;
                }

                GL11.glEnd();
                // Bottom-left bracket: down the left side to (x, y + height), then right along the
                // bottom.
                GL11.glBegin(GL11.GL_LINE_STRIP);

                for (i = 0.0D; i <= height_corner; i += height_corner / 8.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(j, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x, y + height - height_corner + i);
                    ++j;
                }

                for (i = 0.0D; i <= corner; i += corner / 8.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(j, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x + i, y + height);
                    ++j;
                }

                GL11.glEnd();
                // Bottom-right bracket: along the bottom to x + width, then up the right side.
                GL11.glBegin(GL11.GL_LINE_STRIP);

                for (i = 0.0D; i <= corner; i += corner / 8.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(j, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x + width - corner + i, y + height);
                    ++j;
                }

                for (i = 0.0D; i <= height_corner; i += height_corner / 8.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(j, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x + width, y + height - i);
                    ++j;
                }

                GL11.glEnd();
                // Top-right bracket: up the right side to y, then left along the top.
                GL11.glBegin(GL11.GL_LINE_STRIP);

                for (i = 0.0D; i <= height_corner; i += height_corner / 8.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(j, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x + width, y + height_corner - i);
                    ++j;
                }

                for (i = 0.0D; i <= corner; i += corner / 8.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(j, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x + width - i, y);
                    ++j;
                }

                GL11.glEnd();
            }
        } else if (stri == null) {
            GL11.glVertex2d(Math.abs(y2 - y), 0.0D);
            GL11.glEnd();
        } else {
            lw = 2.5F;
            GL11.glLineWidth(lw);
            double width = Math.abs(x2 - x);
            double height = Math.abs(y2 - y);
            // The border uses x2 - x and y2 - y as given, and repeating (x, y) as the fifth vertex
            // closes it.
            if (ce) {
                RenderHelper.setColor(new Color(decodeInt(30426, 797289703966600055L)));
                GL11.glBegin(GL11.GL_LINE_STRIP);
                GL11.glVertex2d(x, y);
                GL11.glVertex2d(x + (x2 - x), y);
                GL11.glVertex2d(x + (x2 - x), y + (y2 - y));
                GL11.glVertex2d(x, y + (y2 - y));
                GL11.glVertex2d(x, y);
                GL11.glEnd();
            }

            lw = 1.0F;
            GL11.glLineWidth(lw);
            GL11.glBegin(GL11.GL_LINE_STRIP);
            int i = 0;
            // The same zero-step guard applies: height / 10 or width / 10 of zero would stall the
            // loops.
            if (height != 0.0D && width != 0.0D) {
                double offset;
                // Goes down the left side, across the bottom, up the right side and back along the
                // top, in tenths, so about 11 vertices per side. i keeps rising, so the colors
                // progress once around the box.
                for (offset = 0.0D; offset <= height; offset += height / 10.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(i, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x, y + offset);
                    ++i;
                }

                for (offset = 0.0D; offset <= width; offset += width / 10.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(i, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x + offset, y + height);
                    ++i;
                }

                for (offset = 0.0D; offset <= height; offset += height / 10.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(i, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x + width, y + height - offset);
                    ++i;
                }

                for (offset = 0.0D; offset <= width; offset += width / 10.0D) {
                    RenderHelper.setColor(new Color(ColorUtils.rainbow(i, decodeInt(18759, 984362794131969274L), 11.0F)));
                    GL11.glVertex2d(x + width - offset, y);
                    ++i;
                }
            }
            // Ends the strip at (x, y) whether or not the loops ran, closing the outline at its
            // start.
            GL11.glVertex2d(x, y);
            GL11.glEnd();
        }

        // glPopMatrix restores only the matrix, so the depth mask and capabilities changed at the
        // start are set back explicitly.
        GL11.glDepthMask(true);
        GL11.glEnable(decodeInt(4345, 1286239419239697737L));
        GL11.glEnable(decodeInt(15920, 2338213659763778459L));
        GL11.glDisable(decodeInt(23984, 6769168744330117138L));
        GL11.glPopMatrix();
    }

    /**
     * Stores the shared array that getStrings returns and that the drawing methods test for null
     * inside their loops.
     */
    public static void setStrings(String[] strings) {
        cachedStrings = strings;
    }

    public static String[] getStrings() {
        return cachedStrings;
    }

    /**
     * Returns the same Failure, so the catch blocks can write throw wrapException(...).
     */
    private static Failure wrapException(Failure exception) {
        return exception;
    }

    // Decodes an encoded integer constant from the key table, caching the result.
    private static int decodeInt(int index, long key) {
        // The index is mixed with the low 15 bits of key and a fixed value to pick a slot. The
        // result must fall within 0..24, the size of keys and cache, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int realIndex = index ^ (int)(key & 0x7FFF) ^ 7592;
        // A slot is decoded once, by XORing its long with the full key and keeping the low 32
        // bits. Later calls unbox the cached Integer.
        if (cache[realIndex] == null) {
            cache[realIndex] = new Integer((int)(keys[realIndex] ^ key));
        }
        return (int)cache[realIndex];
    }

    /**
     * Filled once by the static initializer, one long per slot.
     */
    private static final long[] keys;
    /**
     * Filled lazily alongside keys; a null entry means that slot has not been decoded yet.
     */
    private static final Integer[] cache;

    /**
     * Set to a one-element array during class initialization.
     */
    private static String[] cachedStrings;

    /**
     * Because T is erased, the cast is unchecked, so any Throwable leaves without being declared.
     * The RuntimeException return type only lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T)thrown;
    }

    // Unpacks the key table from two encoded strings, eight bytes per entry.
    static {
        // The catch is needed because getBytes(String) declares UnsupportedEncodingException,
        // which a static initializer cannot throw. Rethrowing with a throw statement also lets the
        // compiler treat keys and cache as definitely assigned.
        try {
            long key = 1125144263153168883L;
            String[] strings = new String[1];
            long[] values = new long[25];
            int count = 0;
            // Runs first, so getStrings returns a non-null array once the class is loaded.
            setStrings(strings);
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean lastPart = false;
            while (length > 0) { // the emptied table: its numbers load as 0
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                // Masking each byte with 0xFFL stops negative bytes from sign-extending over the
                // higher bits. Bytes 01 through 08 pack into 0x0102030405060708, which is then
                // XORed with key.
                long packed = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
                values[count++] = packed ^ key;
                // When the first part is used up, the second part is loaded once and lastPart is
                // set; reaching the end again stops the loop.
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            keys = values;
            // Sized like values, so each slot of keys has a matching cache slot.
            cache = new Integer[25];
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
