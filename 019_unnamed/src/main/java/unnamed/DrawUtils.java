package unnamed;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.vecmath.Vector3d;

import net.minecraft.client.O;
import net.minecraft.client.ae;
import net.minecraft.client.bM;
import net.minecraft.client.cU;
import net.minecraft.client.hR;
import net.minecraft.client.jf;
import net.minecraft.client.kk;
import net.minecraft.client.l2;
import net.minecraft.client.n;
import net.minecraft.lA;
import net.minecraft.rU;
import net.minecraft.tA;
import net.minecraft.u0;
import net.minecraft.xS;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/**
 * Static helpers that draw GUI and world overlays with immediate-mode OpenGL. Most change
 * blending, texturing, line smoothing or line width and restore only part of that state, so
 * callers must expect those settings changed afterwards. All of them must run on the thread that
 * owns the GL context.
 */
public class DrawUtils {

    /**
     * Not assigned in this class; while it is 0, approach's step is 0.
     */
    public static float frameScale;
    /**
     * Each spinning draw adds 5 and then subtracts 1, so the icon turns 4 degrees per call. The
     * value is never wrapped.
     */
    public static float spinAngle = 0;
    /**
     * Eased value kept between applyZoomScale calls; 0 or NaN counts as unset.
     */
    private static double smoothScale;
    /**
     * Read by animatedHue.
     */
    public static float saturation = 0.95f, brightness = 0.95f;
    /**
     * Used only by isBoxInFrustum, which repositions it on every call.
     */
    private static net.minecraft.client.dS frustum = new net.minecraft.client.dS();
    /**
     * Reused by projectToVector; 16 floats hold one 4x4 matrix.
     */
    private static FloatBuffer modelviewBuffer = ae.e(16);
    private static FloatBuffer projectionBuffer = ae.e(16);
    /**
     * 16 ints for the viewport query, for the same reason as in projectPoint.
     */
    private static IntBuffer viewportBuffer = ae.c(16);

    /**
     * Color.getRGB packs alpha in the top byte, so the result is ARGB.
     */
    public static int toRgb(Color color) {
        return color.getRGB();
    }

    public static double[] worldToScreen(double x, double y, double z, rU entity) {
        return projectPoint(x, y, z);
    }

    /**
     * The fill is drawn first, then four stroke-thick edges inside the w-by-h box; the right and
     * bottom edges list their outer coordinate first. drawNestedRect does the same.
     */
    public static void drawOutlinedRect(double x, double y, double w, double h, double stroke, int strokeC, int fillC) {
        net.minecraft.client.eo.a(x, y, x + w, y + h, fillC);
        net.minecraft.client.eo.a(x, y, x + w, y + stroke, strokeC);
        net.minecraft.client.eo.a(x, y, x + stroke, y + h, strokeC);
        net.minecraft.client.eo.a(x + w, y, x + w - stroke, y + h, strokeC);
        net.minecraft.client.eo.a(x, y + h, x + w, y + h - stroke, strokeC);
    }

    /**
     * Sine gives x and cosine y, so the first vertex lies straight below the centre in GUI
     * coordinates. With a non-null lock, 361 points are emitted and the last equals the first,
     * which closes the fan.
     */
    public static void drawFilledCircle(double cx, double cy, double radius, int color) {
        float alpha = (color >> 24 & 0xFF) / 255.0F;
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float red = (color >> 16 & 0xFF) / 255.0F;
        float green = (color >> 8 & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        for (int i = 0; filters == null || i <= 360; i += 1) {
            GL11.glVertex2d(
                    cx + (Math.sin(i * Math.PI / 180) * radius),
                    cy + (Math.cos(i * Math.PI / 180) * radius));
        }

        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        if (filters != null) {
            GL11.glDisable(GL11.GL_BLEND);
        }
    }

    /**
     * cornerRadius reaches drawBorderFrame as the frame's only colour, and fillAlpha becomes the
     * frame thickness. fillColor and borderColor colour the inner quad.
     */
    public static void drawRoundedBox(double x, double y, double w, double h, int cornerRadius, int fillColor, int borderColor, int fillAlpha) {
        drawRoundedBoxWithBorder(x, y, w, h, new int[]{fillColor, borderColor}, new int[]{cornerRadius}, fillAlpha);
    }

    /**
     * innerColor becomes the frame colour and the frame is 0.5 thick, while cornerColor and
     * outerColor colour the inner quad. length and thickness are right and bottom coordinates, not
     * sizes.
     */
    public static void drawRoundedOutline(double x, double y, double length, double thickness, int innerColor, int cornerColor, int outerColor) {
        drawRoundedBoxWithBorder(x, y, length, thickness, new int[]{cornerColor, outerColor}, new int[]{innerColor}, 0.5);
    }

    /**
     * The frame is drawn first, then the inner quad inset by base on every side. w and h are right
     * and bottom coordinates, and borderWidths is handed to drawBorderFrame as its colour list.
     */
    public static void drawRoundedBoxWithBorder(double x, double y, double w, double h, int[] fillColors, int[] borderWidths, double base) {
        drawBorderFrame(x, y, w, h, borderWidths, base);
        drawGradientQuad(x + base, y + base, w - base, h - base, fillColors);
    }

    /**
     * Four strips of thickness base run along the inside of (x, y)-(width, height); width and
     * height are coordinates, not sizes. The top and bottom strips span the full width and the
     * side strips fill only the height between them, so no corner is painted twice.
     */
    public static void drawBorderFrame(double x, double y, double width, double height, int[] borderColors, double base) {
        drawGradientQuad(x, y, width, y + base, borderColors);
        drawGradientQuad(x, height - base, width, height, borderColors);
        drawGradientQuad(x, y + base, x + base, height - base, borderColors);
        drawGradientQuad(width - base, y + base, width, height - base, borderColors);
    }

    /**
     * w and h are the far corner coordinates: the quad runs (w, y), (x, y), (x, h), (w, h). An
     * empty colour array emits no vertices.
     */
    public static void drawGradientQuad(double x, double y, double w, double h, int[] gradientColors) {

        float[] red = new float[gradientColors.length];
        float[] green = new float[gradientColors.length];
        float[] blue = new float[gradientColors.length];
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float[] alpha = new float[gradientColors.length];
        for (int i = 0; i < gradientColors.length; ++i) {
            red[i] = (gradientColors[i] >> 16 & 0xFF) / 255.0F;
            green[i] = (gradientColors[i] >> 8 & 0xFF) / 255.0F;
            blue[i] = (gradientColors[i] & 0xFF) / 0.0F;
            alpha[i] = (gradientColors[i] >> 24 & 0xFF) / 255.0F;
        }
        do {
            cU.h();
            cU.e();
            cU.i();
            kk.c(770, 771, 1, 0);
            cU.a(770, 771);
            cU.m(7425);
        } while (filters == null);

        final jf tessellator = jf.c();
        tessellator.b();
        GL11.glBegin(11);
        if (gradientColors.length > 0) {
            GL11.glVertex3d(w, y, 0.0D);
            GL11.glVertex3d(x, y, 0.0D);
            GL11.glVertex3d(x, h, 0.0D);
            GL11.glVertex3d(w, h, 0.0D);
        }
        tessellator.a();
        cU.m(7424);
        cU.e();
        cU.G();
        cU.m();
    }

    /**
     * Converts a GUI rectangle to the window-pixel box glScissor expects, whose origin is the
     * bottom-left corner. With resolution.e() = 2 and resolution.d() = 240, the box (10, 20)-(110,
     * 70) becomes glScissor(20, 340, 200, 100). Scissoring stays on until disableScissor.
     */
    public static void enableScissor(float left, float top, float right, float bottom) {
        hR resolution = new hR(O.b_3());
        int scaleFactor = resolution.e();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor((int) (left * scaleFactor), (int) ((resolution.d() - bottom) * scaleFactor), (int) ((right - left) * scaleFactor), (int) ((bottom - top) * scaleFactor));
    }

    /**
     * With a non-null lock and spin set, draws the texture rotated about (cx, cy) at offset (-5,
     * -5) and returns early. The early return pops both the inner and the outer matrix, so the
     * stack stays balanced. Otherwise the texture is drawn translated to (cx, cy).
     */
    public static void drawSpinningIcon(float cx, float cy, int color, boolean spin, lA texture) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        int offsetX = spin ? 1 : 0;
        if (filters != null) {
            if (spin) {
                spinAngle += 5;
                GL11.glPushMatrix();
                GL11.glColor3f(0.3f, 0.3f, 0.3f);
                float centerX = cx;
                float centerY = cy;
                GL11.glTranslated(centerX, centerY, 0);
                // The post-decrement after the +5 above leaves a net 4 degrees per call.
                GL11.glRotated(spinAngle -= 1, 0, 0, 1);
                O.b_3().n().b(texture);
                drawTexturedQuad(-5, -5, 0, 0, color, color, color, color, color, color);
                GL11.glPopMatrix();
                if (filters != null) {
                    GL11.glDisable(GL11.GL_LINE_SMOOTH);
                    GL11.glPopMatrix();
                    return;
                }
            }
            GL11.glTranslatef(cx, cy, 0);
            O.b_3().n().b(texture);

            offsetX = 0;
        }
        drawTexturedQuad(offsetX, 0, 0, 0, color, color, color, color, color, color);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
    }

    /**
     * Push and pop keep the translation local to this draw.
     */
    public static void drawIcon(float cx, float cy, int color, lA texture) {
        GL11.glPushMatrix();
        GL11.glTranslatef(cx, cy, 0);
        O.b_3().n().b(texture);
        drawTexturedQuad(0, 0, 0, 0, color, color, color, color, color, color);
        GL11.glPopMatrix();
    }

    public static void drawTexturedQuad(int x, int y, float x2, float y2, int u, int v, int l, int m, float j, float k) {
        net.minecraft.client.eo.a(x, y, x2, y2, u, v, l, m, j, k);
    }

    public static void disableScissor() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    /**
     * Scales the matrix by 0.1 and the coordinates by 10, so the drawn size is unchanged: cx = 15
     * and radius = 4.5 become 150 and 45 under the scale. Line width is in pixels and ignores the
     * matrix, so the 1.0 outline stays one pixel wide.
     */
    public static void drawScaledRing(int cx, int cy, float radius, int strokeColor, int fillColor) {
        // drawFilledCircleF and drawCircleOutline set only colour and line state, so blending,
        // texturing and smoothing are configured here first.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();

        float scale = 0.1F;
        GL11.glScalef(scale, scale, scale);
        cx = (int) (cx * (1.0F / scale));
        cy = (int) (cy * (1.0F / scale));
        radius *= (1.0F / scale);

        // filled disc first, then its outline
        drawFilledCircleF(cx, cy, radius, fillColor);
        drawCircleOutline(cx, cy, radius, 1.0F, strokeColor);
        GL11.glScalef(1 / scale, 1 / scale, 1 / scale);

        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawCircleOutline(int cx, int cy, float radius, float strokeWidth, int strokeColor) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float alpha = (strokeColor >> 24 & 0xFF) / 255.0F;
        GL11.glColor4f((strokeColor >> 16 & 0xFF) / 255.0F, (strokeColor >> 8 & 0xFF) / 255.0F, (strokeColor & 0xFF) / 255.0F, alpha);

        GL11.glLineWidth(strokeWidth);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBegin(GL11.GL_LINE_LOOP); // Use LINE_LOOP for outline

        for (int i = 0; filters == null || i <= 360; i++) {
            GL11.glVertex2d(cx + Math.sin(i * 3.141526 / 180) * radius, cy + Math.cos(i * 3.141526 / 180) * radius);
        }

        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawFilledCircleF(int cx, int cy, float radius, int fillColor) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float alpha = (fillColor >> 24 & 0xFF) / 255.0f;
        float red = (fillColor >> 16 & 0xFF) / 255.0f;
        float green = (fillColor >> 8 & 0xFF) / 255.0f;
        float blue = (fillColor & 0xFF) / 255.0f;
        GL11.glColor4f(red, green, blue, alpha);

        GL11.glBegin(GL11.GL_POLYGON); // Use POLYGON for filled circle

        for (int i = 0; filters == null || i <= 360; i++) {
            GL11.glVertex2d(
                    cx + Math.sin(i * 3.141526 / 180) * radius,
                    cy + Math.cos(i * 3.141526 / 180) * radius
            );
        }

        GL11.glEnd();

    }

    /**
     * theta is a quarter of one point's angular span: 8 points give 45-degree spans and a theta of
     * 11.25 degrees. The quad strip draws the spikes out to outerRadius, then quads fill a band
     * one unit wide centred on innerRadius. A pointCount of 0 divides by zero and gives NaN
     * angles.
     */
    public static void drawStarburst(final int centerX, final int centerY, final double innerRadius, final double outerRadius, final int pointCount) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        // Culling is off so quads are drawn whichever way they are wound.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        double theta = 6.283185307179586 / pointCount / 4.0;
        final double pointWidth = innerRadius - 0.5;
        final double pointWidth2 = innerRadius + 0.5;
        // 8 is GL_QUAD_STRIP; the 7 below is GL_QUADS.
        GL11.glBegin(GL11.GL_QUAD_STRIP);
        for (int i = 0; filters == null || i <= pointCount; ++i) {
            final double angle = 2.0 * i * Math.PI / pointCount;
            GL11.glVertex2d(centerX + outerRadius * Math.cos(angle), centerY + outerRadius * Math.sin(angle));
            GL11.glVertex2d(centerX + pointWidth * Math.cos(angle), centerY + pointWidth * Math.sin(angle));
            GL11.glVertex2d(centerX + outerRadius * Math.cos(angle), centerY + outerRadius * Math.sin(angle));
            GL11.glVertex2d(centerX + pointWidth * Math.cos(angle + 3.0 * theta), centerY + pointWidth * Math.sin(angle + 3.0 * theta));
        }
        GL11.glEnd();
        GL11.glBegin(GL11.GL_QUADS);
        theta = 6.283185307179586 / pointCount / 4.0;
        int i = 0;
        while (filters == null || i < pointCount) {
            final double angle = 2.0 * i * Math.PI / pointCount;
            GL11.glVertex2d(centerX + pointWidth * Math.cos(angle), centerY + pointWidth * Math.sin(angle));
            GL11.glVertex2d(centerX + pointWidth2 * Math.cos(angle + theta), centerY + pointWidth2 * Math.sin(angle + theta));
            GL11.glVertex2d(centerX + pointWidth2 * Math.cos(angle + 2.0 * theta), centerY + pointWidth2 * Math.sin(angle + 2.0 * theta));
            GL11.glVertex2d(centerX + pointWidth * Math.cos(angle + 3.0 * theta), centerY + pointWidth * Math.sin(angle + 3.0 * theta));
            ++i;
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        if (filters != null) {
            GL11.glEnable(GL11.GL_CULL_FACE);
        }
    }

    /**
     * Runs 0 to 360 degrees with equal radii, giving a full disc through drawArcSector.
     */
    public static void drawFilledCircleAt(float x, float y, float radius, int color) {
        drawArcRing(x, y, 0F, 360F, radius, color);
    }

    public static void drawColoredCircle(float x, float y, float radius, Color color) {
        drawArcRingColor(x, y, 0F, 360F, radius, color);
    }

    public static void drawArcRing(float x, float y, float startAngle, float endAngle, float radius, int color) {
        drawArcSector(x, y, startAngle, endAngle, radius, radius, color);
    }

    public static void drawArcRingColor(float x, float y, float startAngle, float endAngle, float radius, Color color) {
        drawArcSectorColor(x, y, startAngle, endAngle, radius, radius, color);
    }

    /**
     * Walks from endAngle down to startAngle in 4-degree steps. 0..360 gives 91 rim points, while
     * 0..90 stops at 2 degrees. The fan's first vertex lies on the rim, not at the centre, so a
     * full circle fills as a disc but a partial arc fills only the segment under its chord.
     */
    public static void drawArcSector(float x, float y, float startAngle, float endAngle, float radiusX, float radiusY, int color) {
        cU.b(0.0F, 0.0F, 0.0F);
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.0F);
        float theta = 0.0F;
        // With a non-null lock, the angles are ordered so the descending loops below start from
        // the larger one.
        if (filters != null) {
            if (startAngle > endAngle) {
                float temp = endAngle;
                endAngle = startAngle;
                startAngle = temp;
            }
        }

        float alpha = (color >> 24 & 0xFF) / 255F;
        float red = (color >> 16 & 0xFF) / 255F;
        float green = (color >> 8 & 0xFF) / 255F;
        float blue = (color & 0xFF) / 255F;
        final jf tessellator = jf.c();
        tessellator.b();

        cU.r();
        restoreBlendState();

        cU.b(770, 771, 1, 0);
        cU.a(red, green, blue, alpha);
        if (filters != null) {
            // Colours with alpha above 0.5 first get a 2-pixel smoothed rim 0.1% larger than the
            // fill, so the fill's edge is antialiased.
            if (alpha > 0.5f) {
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glLineWidth(2);
                GL11.glBegin(GL11.GL_LINE_STRIP);
                for (float angle = endAngle; angle >= startAngle; angle -= 4f) {
                    GL11.glVertex2f(x + (float) Math.cos(angle * Math.PI / 180) * radiusX * 1.001F, y + (float) Math.sin(angle * Math.PI / 180) * radiusY * 1.001F);
                }
                GL11.glEnd();
                GL11.glDisable(GL11.GL_LINE_SMOOTH);
            }
            GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        }
        for (float angle = endAngle; angle >= startAngle; angle -= 4f) {
            GL11.glVertex2f(x + (float) Math.cos(angle * Math.PI / 180) * radiusX, y + (float) Math.sin(angle * Math.PI / 180) * radiusY);
        }
        GL11.glEnd();
        enableBlendState();
        cU.e();
    }

    /**
     * Same as drawArcSector, but takes its colour from a Color.
     */
    public static void drawArcSectorColor(float x, float y, float startAngle, float endAngle, float radiusX, float radiusY, Color color) {
        cU.b(0.0F, 0.0F, 0.0F);
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.0F);
        float theta = 0.0F;
        if (filters != null) {
            float temp = startAngle;
            if (startAngle > endAngle) {
                temp = endAngle;
                endAngle = startAngle;
                startAngle = temp;
            }
        }
        final jf tessellator = jf.c();
        tessellator.b();
        cU.r();
        restoreBlendState();
        cU.b(770, 771, 1, 0);
        cU.a(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f);
        if (filters != null) {
            // getAlpha() is 0..255 here, so any alpha of 1 or more draws the rim. drawArcSector
            // instead compares the 0..1 value.
            if (color.getAlpha() > 0.5f) {
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glLineWidth(2);
                GL11.glBegin(GL11.GL_LINE_STRIP);
                for (float angle = endAngle; angle >= startAngle; angle -= 4f) {
                    GL11.glVertex2f(x + (float) Math.cos(angle * Math.PI / 180) * radiusX * 1.001F, y + (float) Math.sin(angle * Math.PI / 180) * radiusY * 1.001F);
                }
                GL11.glEnd();
                GL11.glDisable(GL11.GL_LINE_SMOOTH);
            }
            GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        }
        for (float angle = endAngle; angle >= startAngle; angle -= 4f) {
            GL11.glVertex2f(x + (float) Math.cos(angle * Math.PI / 180) * radiusX, y + (float) Math.sin(angle * Math.PI / 180) * radiusY);
        }
        GL11.glEnd();
        enableBlendState();
        cU.e();
    }

    /**
     * Draws barCount gradient bands stacked down from y. Band i uses rainbowColor offsets i * 0.1
     * and i * 0.1 + 0.01, so adjacent bands differ by 0.002 of a hue cycle. speed becomes
     * rainbowColor's brightness, so it must lie in 0..1.
     */
    public static void drawRainbowBar(int x, int y, final int x2, final int y2, int barCount, final float speed) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        int temp = barCount;
        int limit = 1;
        // With a non-null lock, barCount is clamped to 1..(y2 - y) and inc becomes the integer
        // band height: y = 0, y2 = 100, barCount = 30 gives inc = 3. If y2 equals y, the clamp
        // yields 0 and the division throws ArithmeticException.
        if (filters != null) {
            if (temp < limit)
                barCount = 1;
            temp = barCount;
            limit = y2 - y;
        }
        if (filters != null) {
            if (temp > limit)
                barCount = y2 - y;
            temp = y2 - y;
            limit = barCount;
        }
        final int inc = temp / limit;
        // A single timestamp colours every band from the same instant.
        final long offset = System.nanoTime();

        for (int i = 0; filters == null || i < barCount; ++i) {
            O.b_3().M.b(x, y + inc * i - 1, x2, y + (inc + 1) * i, rainbowColor(offset, i * 0.1f, speed).getRGB(), rainbowColor(offset, (i + 0.1f) * 0.1f, speed).getRGB());
        }
    }

    /**
     * sat shifts the hue by (1 + sat) * 2e8 nanoseconds, and the hue completes one cycle every
     * 1e10 ns (10 s), so sat = 0.1 moves it 0.022 of a cycle. brt scales each RGB channel and must
     * lie in 0..1, or the float Color constructor throws IllegalArgumentException. The returned
     * alpha is always 1.
     */
    public static Color rainbowColor(final long ofs, final float sat, final float brt) {
        float hue = ofs + (1f + sat) * 2e8f;
        hue /= 1e10f;
        hue %= 1f;
        // The hex round trip leaves the HSBtoRGB bits unchanged once cast back to int, and
        // Color(int) then sets alpha to 255.
        final long color = Long.parseLong(Integer.toHexString(Integer.valueOf(Color.HSBtoRGB(hue, 1f, 1f))), 16);
        final Color obj = new Color((int) color);
        return new Color(obj.getRed() / 255F * brt, obj.getGreen() / 255F * brt, obj.getBlue() / 255F * brt, obj.getAlpha() / 255F);
    }

    /**
     * With a non-null lock, moves current toward target by frameScale * speed and never
     * overshoots. Current 0, target 1, frameScale 0.5 and speed 0.2 give 0.1. The step is narrowed
     * to float first.
     */
    public static double approach(double current, double target, double speed) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float step = (float) (frameScale * speed);

        if (filters != null) {
            if (current < target) {
                current += step;
                return current >= target ? target : current;
            }
            current -= step;
            return current <= target ? target : current;
        }
        return current <= target ? target : current - step;
    }

    /**
     * Projects a world point through the current modelview (2982), projection (2983) and viewport
     * (2978) to window pixels, with y flipped so 0 is the top. With a non-null lock, a failed
     * projection returns null; otherwise the array is {x, y, depth}. Fresh buffers are allocated
     * on every call.
     */
    public static double[] projectPoint(double x, double y, double z) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        final FloatBuffer vector = BufferUtils.createFloatBuffer(3);
        // 16 slots, although the viewport has four values, because LWJGL's glGetInteger checks for
        // at least 16.
        final IntBuffer viewport = BufferUtils.createIntBuffer(16);
        final FloatBuffer modelview = BufferUtils.createFloatBuffer(16);
        final FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelview);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
        final boolean result = GLU.gluProject((float) x, (float) y, (float) z, modelview, projection, viewport, vector);
        int size = result ? 1 : 0;
        if (filters != null) {
            if (!result) {
                return null;
            }
            size = 3;
        }

        final double[] screen = new double[size];
        screen[0] = vector.get(0);
        // GL window y counts up from the bottom, and subtracting it from the display height makes
        // it count from the top.
        screen[1] = Display.getHeight() - vector.get(1);
        screen[2] = vector.get(2);
        return screen;
    }

    public static void applyZoomScale(rU player) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float multiplier = 1f;
        multiplier *= O.b_3().y.bz / O.b_3().y.bz;
        if (filters != null) {
            // With a non-null lock, a zero or NaN smoothScale snaps straight to multiplier, so the
            // easing below starts from a finite value.
            smoothScale = smoothScale != 0 ? Double.isNaN(smoothScale) ? multiplier : smoothScale : multiplier;
        }
        // Eases smoothScale toward multiplier by 1/(O.debugFps * 0.7) of the remaining gap per call;
        // with O.debugFps = 10, each call closes a seventh of it.
        smoothScale += (multiplier - smoothScale) / (O.debugFps * 0.7);
        float scale = (float) smoothScale;
        cU.c(scale, scale, scale);
    }

    /**
     * topColor colours the two bottom vertices and leftColor the two top ones. Smooth shading
     * (7425) blends them vertically, and shading returns to flat (7424) afterwards.
     */
    public static void drawShadowFrame(float left, float top, float right, float bottom, int topColor, int leftColor) {
        enableBlendState();

        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        setColorArgb(topColor);
        GL11.glVertex2f(left, bottom);
        GL11.glVertex2f(right, bottom);

        setColorArgb(leftColor);
        GL11.glVertex2f(right, top);
        GL11.glVertex2f(left, top);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);

        restoreBlendState();
    }

    /**
     * topLeft goes to (left, bottom), topRight to (right, bottom), bottomRight to (right, top) and
     * bottomLeft to (left, top).
     */
    public static void drawGradientRect(float left, float top, float right, float bottom, int topLeft, int topRight, int bottomRight, int bottomLeft) {

        enableBlendState();

        GL11.glShadeModel(GL11.GL_SMOOTH); // GL_SMOOTH

        GL11.glBegin(GL11.GL_QUADS);
        setColorArgb(topLeft);
        GL11.glVertex2f(left, bottom);
        setColorArgb(topRight);
        GL11.glVertex2f(right, bottom);
        setColorArgb(bottomRight);
        GL11.glVertex2f(right, top);
        setColorArgb(bottomLeft);
        GL11.glVertex2f(left, top);
        GL11.glEnd();

        GL11.glShadeModel(GL11.GL_FLAT); // GL_FLAT
        restoreBlendState();
    }

    /**
     * right and bottom are the width and height. Corner brackets are drawn around (left,
     * top)-(left + right, top + bottom), outside it by thickness, each arm a quarter of its side.
     * left 10, top 20, right 40 and bottom 80 give horizontal arms 10 long and vertical arms 20
     * long.
     */
    public static void drawOutlineFrame(double left, double top, double right, double bottom, double thickness, int color) {
        double segW = (top + bottom - top) / 4d;
        double segH = (left + right - left) / 4d;
        drawRectAlt(left - thickness, top, left, top + segW, color);
        drawRectAlt(left - thickness, top - thickness, left + segH, top, color);
        drawRectAlt(left + right, top, left + right + thickness, top + segW, color);
        drawRectAlt(left + right - segH, top - thickness, left + right + thickness, top, color);
        drawRectAlt(left - thickness, top + bottom - segW, left, top + bottom, color);
        drawRectAlt(left - thickness, top + bottom, left + segH, top + bottom + thickness, color);
        drawRectAlt(left + right, top + bottom - segW, left + right + thickness, top + bottom, color);
        drawRectAlt(left + right - segH, top + bottom, left + right + thickness, top + bottom + thickness, color);
    }

    /**
     * Takes absolute corners and draws only the top-left and bottom-right brackets, each arm a
     * quarter of its side.
     */
    public static void drawOutlineFrameF(float left, float top, float right, float bottom, float thickness, int color) {
        float segH = (bottom - top) / 4f;
        float segW = (right - left) / 4f;
        drawRectAlt(left - thickness, top, left, top + segH, color);
        drawRectAlt(left - thickness, top - thickness, left + segW, top, color);
        drawRectAlt(right, bottom - segH, right + thickness, bottom, color);
        drawRectAlt(right - segW, bottom, right + thickness, bottom + thickness, color);
    }

    /**
     * Undoes setupState2D. 3154 and 3155 are the line and polygon smooth hints and 4352 is
     * GL_DONT_CARE, the values restoreBlendState names. The depth test ends on and blending off,
     * whatever they were before.
     */
    public static void resetState2D() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
    }

    /**
     * Same state as enableBlendState, where 4354 is GL_NICEST. Depth writes stay on while the
     * depth test is off.
     */
    public static void setupState2D() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_NICEST);
    }

    /**
     * Coordinates are doubled and the matrix halved, so the disk appears at its given size. 0.5
     * and 2 are exact in binary, so the later glScalef(2) restores the matrix without a push and
     * pop.
     */
    public static void drawScaledDisk(double x, double y, double r, int c) {
        r *= 2d;
        x *= 2d;
        y *= 2d;
        float alpha = (c >> 24 & 0xFF) / 255.0F;
        float red = (c >> 16 & 0xFF) / 255.0F;
        float green = (c >> 8 & 0xFF) / 255.0F;
        rU[] filters = Bounds.getLock();
        float blue = (c & 0xFF) / 255.0F;
        setupState2D();
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        for (int i = 0; i <= 360; i += 1) {
            GL11.glVertex2d(
                    x + (Math.sin(i * Math.PI / 180) * (r)),
                    y + (Math.cos(i * Math.PI / 180) * (r)));
        }
        GL11.glEnd();
        GL11.glScalef(2f, 2f, 2f);
        resetState2D();
    }

    /**
     * One hue cycle takes 4e9 ns (4 s). Each index step shifts the hue by 2e8 ns (0.05 of a cycle)
     * when wide, or by 2e7 ns (0.005) otherwise. The result is opaque and uses the shared
     * saturation and brightness fields.
     */
    public static int animatedHue(int index, boolean wide) {
        final float hue = (System.nanoTime() + (wide ? 200000000L : 20000000L) * index) / 4.0E9f;
        return (int) Long.parseLong(Integer.toHexString(Integer.valueOf(Color.HSBtoRGB(hue % 1.0f, DrawUtils.saturation, DrawUtils.brightness))), 16);
    }

    /**
     * Keeps n's RGB and replaces its alpha with a, which must lie in 0..1 or Color throws
     * IllegalArgumentException. 0.003921569 is 1/255 and maps 0..255 channels to 0..1.
     */
    public static int withAlpha(final int n, final double a) {
        final Color color = new Color(n);
        return new Color(0.003921569f * color.getRed(), 0.003921569f * color.getGreen(), 0.003921569f * color.getBlue(), (float) a).getRGB();
    }

    public static void drawNestedRect(double l, double t, double w, double h, double th, int outlineColor, int insideColor) {

        net.minecraft.client.eo.a(l, t, l + w, t + h, insideColor);

        net.minecraft.client.eo.a(l, t, l + w, t + th, outlineColor);

        net.minecraft.client.eo.a(l, t, l + th, t + h, outlineColor);

        net.minecraft.client.eo.a(l + w, t, l + w - th, t + h, outlineColor);

        net.minecraft.client.eo.a(l, t + h, l + w, t + h - th, outlineColor);
    }

    /**
     * With a non-null lock, converts h, s and v in 0..1 to an opaque ARGB int; while the lock is
     * null it returns 0. h wraps to its fractional part, so 1.25 and -0.75 both pick sector 1 with
     * 0.5 left inside it.
     */
    public static int hsvToRgb(float h, final float s, float v) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float r = 0.0f;
        float g = 0.0f;
        float b = 0.0f;
        if (filters == null) {
            return 0;
        }

        if (s == 0) {
            // Zero saturation is grey: every channel is v scaled to 0..255 and rounded.
            r = g = b = (int) ((v * 255.0f) + 0.5f);
        } else {
            // f picks one of six 60-degree sectors, and its fraction becomes h, the position
            // inside that sector.
            float f = (h - (float) Math.floor(h)) * 6.0f;
            h = f - (float) Math.floor(f);
            float p = v * (1.0f - s);
            float q = v * (1.0f - s * h);
            float t = v * (1.0f - s * (1.0f - h));
            switch ((int) f) {
                case 0:
                    r = (int) ((v * 255.0f) + 0.5f);
                    g = (int) ((t * 255.0f) + 0.5f);
                    b = (int) ((p * 255.0f) + 0.5f);
                    break;
                case 1:
                    r = (int) ((q * 255.0f) + 0.5f);
                    g = (int) ((v * 255.0f) + 0.5f);
                    b = (int) ((p * 255.0f) + 0.5f);
                    break;
                case 2:
                    r = (int) ((p * 255.0f) + 0.5f);
                    g = (int) ((v * 255.0f) + 0.5f);
                    b = (int) ((t * 255.0f) + 0.5f);
                    break;
                case 3:
                    r = (int) ((p * 255.0f) + 0.5f);
                    g = (int) ((q * 255.0f) + 0.5f);
                    b = (int) ((v * 255.0f) + 0.5f);
                    break;
                case 4:
                    r = (int) ((t * 255.0f) + 0.5f);
                    g = (int) ((p * 255.0f) + 0.5f);
                    b = (int) ((v * 255.0f) + 0.5f);
                    break;
                case 5:
                    r = (int) ((v * 255.0f) + 0.5f);
                    g = (int) ((p * 255.0f) + 0.5f);
                    b = (int) ((q * 255.0f) + 0.5f);
                    break;
            }
        }
        return 0xff000000 | ((int) r << 16) | ((int) g << 8) | ((int) b << 0);
    }

    /**
     * Same as withAlpha with a float alpha; color's own alpha byte is discarded.
     */
    public static int withFloatAlpha(int color, final float floatAlpha) {
        return new Color((color >> 16 & 0xFF) / 255f, (color >> 8 & 0xFF) / 255f, (color >> 0 & 0xFF) / 255f, floatAlpha).getRGB();
    }

    /**
     * Only x is doubled before the 1.5 scale, so text lands at (3x, 1.5y): x = 10, y = 10 draws at
     * (30, 15).
     */
    public static void drawStringScaled15(String string, int x, int y, int hex) {
        int scale = 2;
        x *= scale;
        GL11.glPushMatrix();
        GL11.glScalef(1.5f, 1.5f, 1.5f);
        O.b_3().u.a(string, (float) x, (float) y, hex);
        GL11.glPopMatrix();
    }

    /**
     * Each coloured ring is drawn over itself several times; with blending, repeated passes build
     * up the partly covered smoothed edge pixels. The black rings at radius 12.6 and 13.8 sit
     * either side of the coloured ring at 13.
     */
    public static void drawIcons() {
        int xGameRC = 14, yGameRC = 14, xEloRC = 14, yEloRC = 14, xRC = 14, yRC = 14;
        int circleSize = 13;
        Color GameRC = new Color(-10107194);
        int GameRCColor = GameRC.getRGB();

        DrawUtils.drawRingPoints(xGameRC, yGameRC, circleSize, GameRCColor);
        DrawUtils.drawRingPoints(xGameRC, yGameRC, circleSize, GameRCColor);
        DrawUtils.drawRingPoints(xGameRC, yGameRC, circleSize, GameRCColor);

        DrawUtils.drawRingPoints(xGameRC, yGameRC, circleSize, GameRCColor);
        DrawUtils.drawRingPoints(xGameRC, yGameRC, circleSize, GameRCColor);
        DrawUtils.drawRingPoints(xGameRC, yGameRC, circleSize, GameRCColor);

        DrawUtils.drawRingPoints(xGameRC, yGameRC, circleSize, GameRCColor);
        DrawUtils.drawRingPoints(xGameRC, yGameRC, circleSize, GameRCColor);
        DrawUtils.drawRingPoints(xGameRC, yGameRC, circleSize, GameRCColor);

        DrawUtils.drawRingPoints(xEloRC, yEloRC, 12.6, new Color(0, 0, 0).getRGB());
        DrawUtils.drawRingPoints(xRC, yRC, 13.8, new Color(0, 0, 0).getRGB());

        DrawUtils.drawRingPoints(xEloRC, yEloRC, 12.6, new Color(0, 0, 0).getRGB());
        DrawUtils.drawRingPoints(xRC, yRC, 13.8, new Color(0, 0, 0).getRGB());

        DrawUtils.drawRingPoints(xEloRC, yEloRC, 12.6, new Color(0, 0, 0).getRGB());
        DrawUtils.drawRingPoints(xRC, yRC, 13.8, new Color(0, 0, 0).getRGB());

        DrawUtils.drawRingPoints(xEloRC, yEloRC, 12.6, new Color(0, 0, 0).getRGB());
        DrawUtils.drawRingPoints(xRC, yRC, 13.8, new Color(0, 0, 0).getRGB());
    }

    /**
     * With a non-null lock, traces 361 points as a closed line loop, placed as in
     * drawFilledCircle.
     */
    public static void drawRingPoints(int cx, int cy, double r, int c) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float alpha = (c >> 24 & 0xFF) / 255.0F;
        float red = (c >> 16 & 0xFF) / 255.0F;
        float green = (c >> 8 & 0xFF) / 255.0F;
        float blue = (c & 0xFF) / 255.0F;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        for (int i = 0; filters == null || i <= 360; i += 1) {
            GL11.glVertex2d(cx + (Math.sin(i * Math.PI / 180) * r), cy + (Math.cos(i * Math.PI / 180) * r));
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        if (filters != null) {
            GL11.glDisable(GL11.GL_BLEND);
        }
    }

    /**
     * Both coordinates are doubled before the 0.7 scale, so text lands at 1.4 times x and y.
     */
    public static void drawStringScaled07(String text, int x, int y, int color) {
        GL11.glPushMatrix();
        GL11.glScalef(0.7f, 0.7f, 0.7f);
        O.b_3().u.a(text, (float) (x * 2), (float) (y * 2), color);
        GL11.glPopMatrix();
    }

    /**
     * 0.00390625 is 1/256, so u = 64 maps to 0.25.
     */
    public static void drawTextureRegion(int x, int y, int u, int v, int width, int height) {

        float uScale = 0.00390625F;
        float vScale = 0.00390625F;
        final jf tessellator = jf.c();
        final n worldRendererIn = tessellator.b();
        worldRendererIn.a(7, l2.a);
        worldRendererIn.a((double) (x + 0), (double) (y + height), 0.0D).a();
        worldRendererIn.a((double) (x + width), (double) (y + height), 0.0D).a();
        worldRendererIn.a((double) (x + width), (double) (y + 0), 0.0D).a();
        worldRendererIn.a((double) (x + 0), (double) (y + 0), (double) ((u + 0) * uScale)).a();
        tessellator.a();
    }

    /**
     * Draws a one-block cube from (x, y, z) to (x + 1, y + 1, z + 1): a translucent fill at alpha
     * 0.1825, then an opaque outline. Arguments come in red, blue, green order. Afterwards
     * lighting, texturing and the depth test are on, blending is off and the line width is 2,
     * whatever they were before.
     */
    public static void drawBlockBox(double x, double y, double z, double red, double blue, double green) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.5f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // With the depth test and depth writes off, the box shows through geometry and hides
        // nothing drawn later.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);

        GL11.glColor4d(red, green, blue, 0.18250000476837158D);
        drawBoxFill(new xS(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D));
        GL11.glColor4d(red, green, blue, 1.0D);
        drawBoxOutline(new xS(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D));
        GL11.glLineWidth(2.0F);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Two closed outlines of five vertices each, the last repeating the first, then four separate
     * vertex pairs joining them.
     */
    public static void drawBoxOutline(xS axisalignedbb) {
        jf runnable = jf.c();
        n worldRenderer = runnable.b();
        worldRenderer.a(3, l2.g);
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.f).a();
        runnable.a();
        worldRenderer.a(3, l2.g);
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.f).a();
        runnable.a();
        worldRenderer.a(1, l2.g);
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.b).a();
        runnable.a();
    }

    public static void drawBoxFill(xS axisalignedbb) {
        jf runnable = jf.c();
        n worldRenderer = runnable.b();
        worldRenderer.a(7, l2.a);
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.f).a();
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.b).a();
        runnable.a();
        worldRenderer.a(7, l2.a);
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.b).a();
        runnable.a();
        worldRenderer.a(7, l2.a);
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.f).a();
        runnable.a();
        worldRenderer.a(7, l2.a);
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.f).a();
        runnable.a();
        worldRenderer.a(7, l2.a);
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.f).a();
        runnable.a();
        worldRenderer.a(7, l2.a);
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.c, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.f).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.d, axisalignedbb.b).a();
        worldRenderer.a(axisalignedbb.a, axisalignedbb.e, axisalignedbb.b).a();
        runnable.a();
        if (filters == null) {
            rU.b("Eqe3vc");
        }
    }

    /**
     * With a non-null lock, only u0 entities are drawn, and scale is 5 when O.b_3().y.a0.h() is
     * true, else 1. The height shrinks as bz grows and grows with window width: bz = 70, a
     * 1712-pixel display and scale 5 give 3.3 * 5 / 1 * 2 = 33.
     */
    public static void drawEntityShadow(tA entity, double x, double y, int color) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        boolean player = entity instanceof u0;
        if (filters != null) {
            if (!player) {
                return;
            }
            player = O.b_3().y.a0.h();
        }
        int degree = player ? 1 : 0;
        if (filters != null) {
            degree = player ? 5 : 1;
        }
        double scale = degree;
        double fov = O.b_3().y.bz / 70.0F;
        double wr = Display.getWidth() / 856.0D;
        double width = 0.0D * scale / fov * wr;
        double height = 3.3f * scale / fov * wr;
        double left = x - width / 2.0D;
        // A black rectangle 0.5 larger on every side is drawn first so it frames the coloured one.
        drawBeveledRect(left - 0.5, y - 0.5, left + width + 0.5, y + height + 0.5, 1.5, 0, 0xFF000000);
        drawBeveledRect(left, y, left + width, y + height, 0.5, 0, color);
    }

    /**
     * The -0.1 scale mirrors the x and y axes. The three 0.2-thick outlines nest along the left
     * edge as black over -5.4..-5.2, colour over -5.2..-5.0 and black over -5.0..-4.8, so the
     * colour sits between two black lines. Lighting (2896) and the depth test (2929) are off and
     * blending (3042) is on during the draw; the first two end on regardless of their earlier
     * state.
     */
    public static void drawNameTag(rU entity, double x, double y, double z, float alpha, float r, float g, float b) {

        cU.s();
        cU.b(x, y, z);
        GL11.glNormal3f(0.0F, 0.0F, 0.0F);
        cU.c(-bM.s, 0.0F, 1.0F, 0.0F);

        double scale = 0.1;
        cU.a(-scale, -scale, scale);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        cU.m();
        cU.a(true);

        drawOutlineBox(-5.4f, -20.2f, 5.4f, 2.2f, 0xFF000000);
        drawOutlineBox(-5.0f, -19.8f, 5.0f, 1.8f, 0xFF000000);
        drawOutlineBox(-5.2f, -20.0f, 5.2f, 2f, new Color(r, g, b, alpha).getRGB());

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LIGHTING);
        cU.I();
    }

    /**
     * Like drawNameTag, with thinner black lines from drawOutlineBoxSmall and the colour passed as
     * an int.
     */
    public static void drawNameTagBackground(rU entity, double x, double y, double z, int color) {
        cU.s();
        cU.b(x, y, z);
        GL11.glNormal3f(0.0F, 0.0F, 0.0F);
        cU.c(-bM.s, 0.0F, 1.0F, 0.0F);

        double scale = 0.1;
        cU.a(-scale, -scale, scale);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        cU.m();
        cU.a(true);

        drawOutlineBoxSmall(-5.3f, -20.1f, 5.3f, 2.1f, 0xff000000);
        drawOutlineBoxSmall(-5.0f, -19.8f, 5.0f, 1.8f, 0xff000000);
        drawOutlineBox(-5.2f, -20.0f, 5.2f, 2f, color);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LIGHTING);
        cU.I();
    }

    /**
     * Four 0.2-thick strips inside (x, y)-(x2, y2) that meet without overlapping, so a translucent
     * colour is not doubled at the corners.
     */
    public static void drawOutlineBox(float x, float y, float x2, float y2, int color) {
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        drawRectAlt(x, y, x2, y + 0.2f, color);
        drawRectAlt(x, y + 0.2f, x + 0.2f, y2, color);
        drawRectAlt(x2 - 0.2f, y + 0.2f, x2, y2 - 0.2f, color);
        drawRectAlt(x + 0.2f, y2 - 0.2f, x2, y2, color);
    }

    /**
     * 0.1-thick variant of drawOutlineBox.
     */
    public static void drawOutlineBoxSmall(float x, float y, float x2, float y2, int color) {
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        drawRectAlt(x, y, x2, y + 0.1f, color);
        drawRectAlt(x, y + 0.1f, x + 0.1f, y2, color);
        drawRectAlt(x2 - 0.1f, y + 0.1f, x2, y2 - 0.2f, color);
        drawRectAlt(x + 0.1f, y2 - 0.1f, x2, y2, color);
    }

    /**
     * An instance method, unlike the rest. Draws four 0.5-thick strips inside (left, top)-(right,
     * bottom) that meet without overlapping.
     */
    public void drawRoundedFrame(float left, float top, float right, float bottom, float red, float green, float blue, float alpha) {

        drawQuadColor(left, top, right, top + 0.5f, red, green, blue, alpha);
        drawQuadColor(left, top + 0.5f, left + 0.5f, bottom, red, green, blue, alpha);
        drawQuadColor(right - 0.5f, top + 0.5f, right, bottom - 0.5f, red, green, blue, alpha);
        drawQuadColor(left + 0.5f, bottom - 0.5f, right, bottom, red, green, blue, alpha);
    }

    /**
     * width and height are the right and bottom coordinates, not sizes.
     */
    public static void drawQuadColor(double x, double y, double width, double height, float red, float green, float blue, float alpha) {
        cU.r();
        cU.h();
        cU.b(770, 771, 1, 0);
        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(width, y);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x, height);
        GL11.glVertex2d(width, height);
        GL11.glEnd();
        cU.m();
        cU.e();
        GL11.glPopMatrix();
    }

    /**
     * The hue cycles every modulo milliseconds, offset by differentHue ms; with modulo = 2000 and
     * differentHue = 500, it runs a quarter cycle ahead. A modulo of 0 throws ArithmeticException,
     * since the remainder is taken on a long.
     */
    public static int argbFromHsb(int modulo, int differentHue) {
        final long time = System.currentTimeMillis();
        float hue = (time + differentHue) % modulo;
        hue /= modulo;
        return Color.getHSBColor(hue, 0.6f, 1.0f).getRGB();
    }

    /**
     * The returned order is red, green, blue, alpha, while the int is packed alpha first.
     */
    /** A colour going round the hues once in a period of milliseconds, shifted by an offset. */
    public static int hsbToRgb(int period, int offset) {
        return Color.HSBtoRGB((System.currentTimeMillis() + offset) % period / (float) period, 0.8F, 1.0F);
    }

    public static float[] toFloatArray(int color) {
        final float red = (color >> 16 & 0xff) / 255.0f;
        final float green = (color >> 8 & 0xff) / 255.0f;
        final float blue = (color & 0xff) / 255.0f;
        final float alpha = (color >> 24 & 0xff) / 255.0f;
        return new float[]{red, green, blue, alpha};
    }

    /**
     * Fills the rectangle with lineColor, then outlines it in color with a five-vertex strip that
     * returns to its start. The line width stays at lineWidth afterwards.
     */
    public static void drawLineFrame(float left, float top, float right, float bottom, float lineWidth, int lineColor, int color) {
        enableBlendState();
        drawRectAlt(left, top, right, bottom, lineColor);
        setColorArgb(color);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(lineWidth);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex2f(left, top);
        GL11.glVertex2f(left, bottom);
        GL11.glVertex2f(right, bottom);
        GL11.glVertex2f(right, top);
        GL11.glVertex2f(left, top);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        restoreBlendState();
    }

    public static void drawScaledRingAlt(int cx, int cy, float radius, int strokeColor, int fillColor) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();

        float scale = 0.1F;
        GL11.glScalef(scale, scale, scale);
        cx = (int) (cx * (1.0F / scale));
        cy = (int) (cy * (1.0F / scale));
        radius *= (1.0F / scale);

        // filled disc first, then its outline
        drawFilledCircleF(cx, cy, radius, fillColor);
        drawCircleOutlineF(cx, cy, radius, 1.0F, strokeColor);
        GL11.glScalef(1 / scale, 1 / scale, 1 / scale);

        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawCircleOutlineF(int cx, int cy, float radius, float strokeWidth, int strokeColor) {
        float alpha = (strokeColor >> 24 & 0xFF) / 255.0F;
        float r = (strokeColor >> 16 & 0xFF) / 255.0F;
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float g = (strokeColor >> 8 & 0xFF) / 255.0F;
        float b = (strokeColor & 0xFF) / 255.0F;

        GL11.glColor4f(r, g, b, alpha);

        GL11.glLineWidth(strokeWidth);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBegin(GL11.GL_LINE_LOOP); // Use LINE_LOOP for outline
        for (int i = 0; filters == null || i <= 360; i++) {
            GL11.glVertex2d(cx + Math.sin(i * 3.141526 / 180) * radius, cy + Math.cos(i * 3.141526 / 180) * radius);
        }

        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /**
     * The left edge takes leftColor and the right edge rightColor, blended across by smooth
     * shading; shading returns to flat (7424) at the end.
     */
    public static void drawSideGradientRect(double left, double top, double right, double bottom, int leftColor, int rightColor) {
        float alpha = (leftColor >> 24 & 0xFF) / 255.0F;
        float red = (leftColor >> 16 & 0xFF) / 255.0F;
        float green = (leftColor >> 8 & 0xFF) / 255.0F;
        float blue = (leftColor & 0xFF) / 255.0F;
        float alpha2 = (rightColor >> 24 & 0xFF) / 255.0F;
        float red2 = (rightColor >> 16 & 0xFF) / 255.0F;
        float green2 = (rightColor >> 8 & 0xFF) / 255.0F;
        float blue2 = (rightColor & 0xFF) / 255.0F;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glVertex2d(left, top);
        GL11.glVertex2d(left, bottom);
        GL11.glColor4f(red2, green2, blue2, alpha2);
        GL11.glVertex2d(right, bottom);
        GL11.glVertex2d(right, top);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    /**
     * rightColor colours both right corners.
     */
    public static void drawCornerGradientRect(double left, double top, double right, double bottom, int topLeftColor, int bottomLeftColor, int rightColor, int unusedColor) {

        float a1 = (topLeftColor >> 24 & 0xFF) / 255.0F;
        float r1 = (topLeftColor >> 16 & 0xFF) / 255.0F;
        float g1 = (topLeftColor >> 8 & 0xFF) / 255.0F;
        rU[] filters = Bounds.getLock();
        float b1 = (topLeftColor & 0xFF) / 255.0F;
        float a2 = (bottomLeftColor >> 24 & 0xFF) / 255.0F;
        float r2 = (bottomLeftColor >> 16 & 0xFF) / 255.0F;
        float g2 = (bottomLeftColor >> 8 & 0xFF) / 255.0F;
        float b2 = (bottomLeftColor & 0xFF) / 255.0F;
        float a3 = (rightColor >> 24 & 0xFF) / 255.0F;
        float r3 = (rightColor >> 16 & 0xFF) / 255.0F;
        float g3 = (rightColor >> 8 & 0xFF) / 255.0F;
        float b3 = (rightColor & 0xFF) / 255.0F;
        float a4 = (rightColor >> 24 & 0xFF) / 255.0F;
        float r4 = (rightColor >> 16 & 0xFF) / 255.0F;
        float g4 = (rightColor >> 8 & 0xFF) / 255.0F;
        float b4 = (rightColor & 0xFF) / 255.0F;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(r1, g1, b1, a1);
        GL11.glVertex2d(left, top);
        GL11.glColor4f(r2, g2, b2, a2);
        GL11.glVertex2d(left, bottom);
        GL11.glColor4f(r3, g3, b3, a3);
        GL11.glVertex2d(right, bottom);
        GL11.glColor4f(r4, g4, b4, a4);
        GL11.glVertex2d(right, top);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_FLAT);
        // When rU.af() returns null, the shared lock becomes a one-element array, so later
        // getLock() calls see a non-null value.
        if (rU.af() == null)
            Bounds.setLock(new rU[1]);
    }

    /**
     * The blend function is left as found, so the caller's glBlendFunc decides how alpha mixes.
     */
    public static void drawDisk(double x, double y, float radius, int color) {

        float alpha = (color >> 24 & 0xFF) / 255.0F;
        float red = (color >> 16 & 0xFF) / 255.0F;
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        float green = (color >> 8 & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(red, green, blue, alpha);

        GL11.glBegin(GL11.GL_POLYGON);

        for (int i = 0; filters == null || i <= 360; i += 1) {
            GL11.glVertex2d(
                    x + (Math.sin(i * 3.1415926 / 180) * radius),
                    y + (Math.cos(i * 3.1415926 / 180) * radius));
        }
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * 70 vertices, each 2π/70 (about 5.14 degrees) apart, starting on the positive x axis. The
     * shade model stays GL_SMOOTH afterwards.
     */
    public static void drawCircleColorOutline(int x, int y, int radius, Color color) {
        int vertices = 70;
        double TAU = 6.2831853071795864;
        double twicePi = TAU;
        double angle = twicePi / vertices;

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        GL11.glBegin(GL11.GL_LINE_LOOP);
        for (int i = 0; filters == null || i < vertices; i++) {
            float dx = (float) (radius * Math.cos(i * angle));
            float dy = (float) (radius * Math.sin(i * angle));
            GL11.glColor4f((float) color.getRed() / 255, (float) color.getGreen() / 255, (float) color.getBlue() / 255, (float) color.getAlpha() / 255);
            GL11.glVertex2f(x + dx, y + dy);
        }
        cU.b(0f, 0f, 0f);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);

        GL11.glPopMatrix();
    }

    /**
     * Same as drawCircleColorOutline, with a float centre and a 1-pixel line width set first.
     */
    public static void drawCircleColorLine(final float x, final float y, final float radius, final Color color) {
        final int vertices = 70;
        final double TAU = 6.2831853071795864;
        final double twicePi = TAU;
        final double angle = twicePi / vertices;

        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(1f);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        for (int i = 0; filters == null || i < vertices; i++) {
            final float dx = (float) (radius * Math.cos(i * angle));
            final float dy = (float) (radius * Math.sin(i * angle));
            GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f);
            GL11.glVertex2f(x + dx, y + dy);
        }
        cU.b(0F, 0F, 0F);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
    }

    /**
     * With a non-null lock, coordinates are divided by the 1.3 scale so the mark keeps its
     * position while its size grows: x = 13 becomes 10 and is drawn at 13. fullCheck moves the
     * anchor by (2, 6) and draws a left-pointing chevron; otherwise a tick goes down 4 over 3 and
     * back up over 3.
     */
    public static void drawCheckmark(float x, float y, boolean fullCheck, int color) {
        cU.r();
        GL11.glPushMatrix();
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        GL11.glScaled(1.3D, 1.3D, 1.3D);
        if (filters != null) {
            if (fullCheck) {
                y += 6;
                x += 2;
            }
            x = (float) (x / 1.3D);
            y = (float) (y / 1.3D);
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);
            setColor(color);
            GL11.glLineWidth(2);
        }
        if (filters != null) {
            if (fullCheck) {
                GL11.glBegin(GL11.GL_LINES);
                GL11.glVertex2d(x, y);
                GL11.glVertex2d(x - 4, y - 3);
                GL11.glEnd();
                GL11.glBegin(GL11.GL_LINES);
                GL11.glVertex2d(x - 4, y - 3);
                GL11.glVertex2d(x, y - 6);
                GL11.glEnd();
            } else {
                GL11.glBegin(GL11.GL_LINES);
                GL11.glVertex2d(x, y);
                GL11.glVertex2d(x + 3, y + 4);
                GL11.glEnd();
                GL11.glBegin(GL11.GL_LINES);
                GL11.glVertex2d(x + 3, y + 4);
                GL11.glVertex2d(x + 6, y);
                GL11.glEnd();
            }
        } else {
            GL11.glBegin(fullCheck ? GL11.GL_LINES : GL11.GL_POINTS);
            GL11.glVertex2d(x + 3, y + 4);
            GL11.glVertex2d(x + 6, y);
            GL11.glEnd();
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
        cU.e();
    }

    /**
     * The same tick as drawCheckmark without fullCheck. Line width is in pixels, so the 1.3 scale
     * does not thicken it.
     */
    public static void drawCheckmarkSmall(float x, float y, int color) {
        GL11.glPushMatrix();
        GL11.glScaled(1.3D, 1.3D, 1.3D);
        x = (float) (x / 1.3D);
        y = (float) (y / 1.3D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        setColor(color);
        GL11.glLineWidth(2);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x + 3, y + 4);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(x + 3, y + 4);
        GL11.glVertex2d(x + 6, y);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
    }

    /**
     * Unpacks ARGB into glColor4f, exactly as setColorArgb does.
     */
    public static void setColor(int color) {
        float alpha = (color >> 24 & 0xFF) / 255.0F;
        float red = (color >> 16 & 0xFF) / 255.0F;
        float green = (color >> 8 & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        GL11.glColor4f(red, green, blue, alpha);
    }

    /**
     * Each channel is masked to its low 8 bits and alpha is forced to 0xFF. (255, 128, 0) gives
     * 0xFFFF8000, and 300 for red wraps to 44.
     */
    public static int argbFromRgb(int red, int green, int blue) {
        return (0xFF << 24 | (red << 16) & 0xFF0000 | (green << 8) & 0xFF00 | blue & 0xFF);
    }

    /**
     * width and height are sizes, as in drawRectB; drawRectAlt takes corner coordinates.
     */
    public static void drawRect(double left, double top, double width, double height, int color) {
        net.minecraft.client.eo.a(left, top, left + width, top + height, color);
    }

    public static void drawRectAlt(double left, double top, double right, double bottom, int color) {
        net.minecraft.client.eo.a(left, top, right, bottom, color);
    }

    // 020's click GUI, in corner coordinates: a box in an outline of a width and colour, filled from top to bottom with
    // two colours (drawLinedBox) or one (drawRect); the outline alone (drawRectOutline); a top-to-bottom gradient.
    public static void drawLinedBox(double left, double top, double right, double bottom, float lineWidth, int lineColor, int topColor, int bottomColor) {
        drawGradientRect((float) left, (float) top, (float) right, (float) bottom, bottomColor, bottomColor, topColor, topColor);
        drawRectOutline(left, top, right, bottom, lineWidth, lineColor);
    }

    public static void drawRect(double left, double top, double right, double bottom, float lineWidth, int lineColor, int fillColor) {
        drawRectAlt(left, top, right, bottom, fillColor);
        drawRectOutline(left, top, right, bottom, lineWidth, lineColor);
    }

    public static void drawRectOutline(double left, double top, double right, double bottom, float lineWidth, int color) {
        drawRectAlt(left - lineWidth, top - lineWidth, right + lineWidth, top, color);
        drawRectAlt(left - lineWidth, bottom, right + lineWidth, bottom + lineWidth, color);
        drawRectAlt(left - lineWidth, top, left, bottom, color);
        drawRectAlt(right, top, right + lineWidth, bottom, color);
    }

    public static void drawGradientRect(int left, int top, int right, int bottom, int topColor, int bottomColor) {
        drawGradientRect((float) left, top, right, bottom, bottomColor, bottomColor, topColor, topColor);
    }

    public static void drawRectB(double left, double top, double right, double bottom, int color) {
        net.minecraft.client.eo.a(left, top, left + right, top + bottom, color);
    }

    public static void drawLineQuad(double x, double y, double width, double height, int red, int green, int blue, float alpha, float lineWidth) {
        final jf tessellator = jf.c();
        tessellator.b();

        cU.r();
        cU.a(red / 255.0F, green / 255.0F, blue / 255.0F, alpha);
        GL11.glLineWidth(lineWidth);

        GL11.glVertex3d(x, y + height, 0.0D);
        GL11.glVertex3d(x + width, y + height, 0.0D);
        GL11.glVertex3d(x + width, y, 0.0D);
        GL11.glVertex3d(x, y, 0.0D);
        GL11.glVertex3d(x, y + height, 0.0D);

        cU.e();
    }

    public static hR newScaledResolution() {
        return new hR(O.b_3());
    }

    /**
     * Scales the raw window x by b() over aQ in integer arithmetic, so the result truncates toward
     * zero.
     */
    public static int getMouseX() {
        return Mouse.getX() * newScaledResolution().b() / O.b_3().aQ;
    }

    /**
     * LWJGL reports mouse y from the bottom of the window, so it is flipped into rows counted from
     * the top. Multiplying before dividing keeps integer precision: with d() = 240 and ag = 480, a
     * raw y of 0 gives 239 and 479 gives 0.
     */
    public static int getMouseY() {
        return newScaledResolution().d() - Mouse.getY() * newScaledResolution().d() / O.b_3().ag - 1;
    }

    /**
     * Colour is set to opaque white so the texture is drawn untinted. The depth test and depth
     * writes are off during the draw and both end on, with blending off.
     */
    public static void drawTextureQuad(lA image, int x, int y, int width, int height) {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDepthMask(false);
        kk.c(770, 771, 1, 0);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        O.b_3().n().b(image);
        net.minecraft.client.eo.a(x, y, 0.0F, 0.0F, width, height, width, height);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * With a non-null lock, fills the inside with color and frames it with outline strips rounding
     * thick. Below 1, diff = 1 lets the strips run the full edge, so rounding 0.5 starts the left
     * strip at y rather than y + 1.
     */
    public static void drawBeveledRect(double x, double y, double x2, double y2, double rounding, int color, int outline) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        double diff = 0;
        double lastX = rounding;
        double lastY = 1.0;
        if (filters != null) {
            if (rounding < 1.0) {
                diff = 1.0;
            }
            drawRectAlt(x + rounding, y + rounding, x2 - rounding, y2 - rounding, color);
            drawRectAlt(x, y + 1.0 - diff, x + rounding, y2, outline);
            drawRectAlt(x, y, x2 - 1.0 + diff, y + rounding, outline);
            drawRectAlt(x2 - rounding, y, x2, y2 - 1.0 + diff, outline);
            lastX = x + 1.0 - diff;
            lastY = y2 - rounding;
        }
        drawRectAlt(lastX, lastY, x2, y2, outline);
    }


    public static void setColorArgb(final int argb) {
        float a = (argb >> 24 & 255) / 255.0F;
        float r = (argb >> 16 & 255) / 255.0F;
        float g = (argb >> 8 & 255) / 255.0F;
        float b = (argb & 255) / 255.0F;
        GL11.glColor4f(r, g, b, a);
    }

    /**
     * Pairs with restoreBlendState. Depth writes stay on even though the depth test is off.
     */
    public static void enableBlendState() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);

        GL11.glDisable(GL11.GL_TEXTURE_2D);

        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(true);

        GL11.glEnable(GL11.GL_LINE_SMOOTH);

        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_NICEST);
    }

    /**
     * Texturing and the depth test end on and blending off, regardless of the state before
     * enableBlendState.
     */
    public static void restoreBlendState() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);


        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
    }

    public static hR getScaledResolution() {
        return new hR(O.b_3());
    }

    /**
     * The weights run opposite to the usual form: t = 0 returns b and t = 1 returns a, so lerp(10,
     * 20, 0.25) is 17.5.
     */
    public static double lerp(double a, double b, double t) {
        return b + (a - b) * t;
    }

    /**
     * Projects a 3D world coordinate to 2D screen coordinate.
     *
     * @return Vector3d where x/y are screen position (y is flipped for OpenGL
     * coords), z is depth; null if the projection fails
     */
    public static Vector3d projectToVector(double x, double y, double z) {
        // The matrices go into the shared static buffers, so calls must stay on the render thread
        // and cannot interleave. x and y are divided by the same resolution.e() value
        // enableScissor multiplies by, giving coordinates in that method's units.
        FloatBuffer screenPos = net.minecraft.client.ae.e(4);

        try {
            GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelviewBuffer);
            GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projectionBuffer);
            GL11.glGetInteger(GL11.GL_VIEWPORT, viewportBuffer);

            boolean projected = GLU.gluProject((float) x, (float) y,
                    (float) z, modelviewBuffer, projectionBuffer,
                    viewportBuffer, screenPos);

            return projected ? new Vector3d(
                    screenPos.get(0) / getScaledResolution().e(),
                    (Display.getHeight() - screenPos.get(1))
                            / getScaledResolution().e(),
                    screenPos.get(2)) : null;

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Determines whether an entity is currently visible.
     * Checks the bounding box against the view frustum first and falls back
     * to the entity's own flag.
     *
     * @param entity the entity to test
     * @return true if the entity is visible to the player
     */
    public static boolean isEntityVisible(rU entity) {
        // shared lock; a null value changes the flow below
        rU[] filters = Bounds.getLock();
        boolean visible = isBoxInFrustum(entity.Q());

        if (filters != null) {
            if (!visible) {
                visible = entity.W;

                if (filters == null) {
                    return visible;
                }

                try {
                    if (!visible) {
                        return false;
                    }
                } catch (Exception ex) {
                    throw ex;
                }
            }

            visible = true;
        }

        return visible;


    }

    /**
     * Repositions the single shared frustum from the current view entity before testing bb, so
     * calls must not overlap across threads.
     */
    public static boolean isBoxInFrustum(final xS bb) {
        final rU view = O.b_3().e();
        frustum.a(view.am, view.z, view.T_2);
        return frustum.a(bb);
    }
}
