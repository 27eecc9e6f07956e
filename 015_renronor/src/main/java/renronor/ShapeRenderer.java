/*
 * Static helpers that draw with immediate-mode OpenGL: 2D overlay shapes (filled, outlined and
 * gradient rectangles, circles, arcs and polygons) and 3D boxes and lines placed relative to
 * offsets read from cF. Colours arrive either as packed ARGB ints, unpacked by shifting and
 * masking, or as java.awt.Color. Each method sets the GL state it needs and then leaves a fixed
 * state rather than restoring the caller's, mostly texture on and blend off. For that reason,
 * helpers that call other helpers switch blending back on afterwards. The half-scale and
 * tenth-scale helpers scale the matrix down, multiply their coordinates to match, then scale back.
 * Several loops and box methods read or toggle a flag shared through RenderFlags.
 */
package renronor;

import java.awt.Color;

import net.minecraft.by;
import net.minecraft.nG;
import net.minecraft.nu;
import net.minecraft.client.bd;
import net.minecraft.client.cB;
import net.minecraft.client.cF;
import net.minecraft.client.fo;
import net.minecraft.client.g;

import org.lwjgl.opengl.GL11;

public class ShapeRenderer {
    /**
     * Sets the state the 2D overlay helpers draw in. Depth test is off, so shapes land over
     * whatever was drawn before. Texturing is off, so the current colour alone decides each pixel.
     * Blending uses source alpha, so the top byte of an ARGB colour controls transparency. Pair it
     * with exitOverlayState, which turns texture and depth test back on but leaves the depth mask
     * and blend function as set here.
     */
    public static void enterOverlayState() {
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
     * Leaves a fixed state rather than the one that held before enterOverlayState: texture and
     * depth test on, blend and line smoothing off, hints back to GL_DONT_CARE. A caller that had
     * blending enabled before entering finds it disabled afterwards.
     */
    public static void exitOverlayState() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
    }

    /**
     * Fills the rectangle with fillHex, then traces its border as a line strip in outlineHex. The
     * strip has five vertices because the last one repeats (left, top) to close the loop:
     * top-left, bottom-left, bottom-right, top-right, then top-left again.
     */
    public static void drawOutlinedRect(float left, float top, float right, float bottom, float lineWidth, int fillHex, int outlineHex) {
        ShapeRenderer.enterOverlayState();
        ShapeRenderer.drawQuad(left, top, right, bottom, fillHex);
        ShapeRenderer.setColorArgb(outlineHex);
        // drawQuad ends by disabling blend and enabling texture, so both are switched back here
        // before the lines; otherwise the outline would be drawn textured and without alpha
        // blending.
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
        ShapeRenderer.exitOverlayState();
    }

    /**
     * Same shape as drawOutlinedRect, but the fill is a vertical gradient with shadowHex on the
     * top edge and outlineHex on the bottom edge, and the border line is drawn in fillHex.
     */
    public static void drawOutlinedRectColored(float left, float top, float right, float bottom, float lineWidth, int fillHex, int outlineHex, int shadowHex) {
        ShapeRenderer.enterOverlayState();
        ShapeRenderer.drawGradientQuad((double)left, (double)top, (double)right, (double)bottom, shadowHex, outlineHex);
        ShapeRenderer.setColorArgb(fillHex);
        // drawGradientQuad leaves blend off and texture on, so both are reset here before the
        // border is drawn.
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
        ShapeRenderer.exitOverlayState();
    }

    /**
     * Draws a filled box with stepped-in corners at half the current scale. The arguments are used
     * as left, top, right and bottom, and each is doubled so it lands at the same place after the
     * 0.5 scale. The result is a border half a unit thick on screen.
     */
    public static void drawHollowBlock(float x, float y, float x2, float z, int outlineColor, int fill) {
        ShapeRenderer.enterOverlayState();
        // The matrix is scaled down here and scaled back up by 2 below instead of being pushed and
        // popped, so the two calls must stay balanced; any return between them would leave later
        // drawing at half size.
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        float scaledX = x * 2.0f;
        y *= 2.0f;
        z *= 2.0f;
        // drawHorizontalStrip emits a one-unit-wide column and drawVerticalStrip a one-unit-high
        // row. The two columns, the two rows and the four single-unit corner quads passed with
        // equal left and right values together form the border.
        ShapeRenderer.drawHorizontalStrip(scaledX, y, z, outlineColor);
        // x2 is doubled only at this point, because the first column does not use it.
        x2 *= 2.0f;
        ShapeRenderer.drawHorizontalStrip(x2, y + 1.0f, z - 2.0f, outlineColor);
        ShapeRenderer.drawVerticalStrip(scaledX + 2.0f, x2 - 3.0f, y, outlineColor);
        ShapeRenderer.drawVerticalStrip(scaledX + 2.0f, x2 - 3.0f, z - 1.0f, outlineColor);
        ShapeRenderer.drawVerticalStrip(scaledX + 1.0f, scaledX + 1.0f, y + 1.0f, outlineColor);
        ShapeRenderer.drawVerticalStrip(x2 - 2.0f, x2 - 2.0f, y + 1.0f, outlineColor);
        ShapeRenderer.drawVerticalStrip(x2 - 2.0f, x2 - 2.0f, z - 2.0f, outlineColor);
        ShapeRenderer.drawVerticalStrip(scaledX + 1.0f, scaledX + 1.0f, z - 2.0f, outlineColor);
        // The fill runs from one unit inside the top-left corner to one unit inside the
        // bottom-right corner, in the doubled coordinates.
        ShapeRenderer.drawQuad(scaledX + 1.0f, y + 1.0f, x2 - 1.0f, z - 1.0f, fill);
        GL11.glScalef(2.0f, 2.0f, 2.0f);
        ShapeRenderer.exitOverlayState();
    }

    /**
     * Draws a circular arc as a line strip around (x, y), which is applied as a translation inside
     * a pushed matrix. The sign of radians sets the direction, its size sets the vertex count, and
     * the step between vertices is radians·π/sections. For example, radians 4 and sections 8 give
     * a step of π/2, with segments running from 0 to 3, so four vertices at angles 0, π/2, π and
     * 3π/2. A radians of 0 draws nothing.
     */
    public static void drawArc(int x, int y, float width, double radians, float sections, float radius, int color) {
        boolean invert = RenderFlags.isFlagSet();
        // Unpacks ARGB: alpha is the top byte, followed by red, green and blue, each scaled from
        // 0–255 to 0–1.
        float alpha = (float)(color >> 24 & 255) / 255.0f;
        float red = (float)(color >> 16 & 255) / 255.0f;
        float green = (float)(color >> 8 & 255) / 255.0f;
        float blue = (float)(color & 255) / 255.0f;
        GL11.glPushMatrix();
        GL11.glTranslated((double)x, (double)y, 0.0);
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glLineWidth(width);
        if (radians > 0.0) {
            GL11.glBegin(GL11.GL_LINE_STRIP);
            int segments = 0;
            // the flag decides whether the bound is checked before the first vertex
            boolean testBound = !invert;
            // Either order gives the same vertices here, since segments starts at 0 and 0 <
            // radians already holds in this branch. The loop stops once segments reaches radians,
            // so a non-integer value rounds the count up: radians 2.5 emits three vertices.
            while (true) {
                if (testBound) {
                    if (!(segments < radians)) {
                        GL11.glEnd();
                        break;
                    }
                    testBound = false;
                } else {
                    double sr = radians * Math.PI / sections;
                    float ce = (float)((double)segments * sr);
                    GL11.glVertex2f((float)(Math.cos(ce) * radius), (float)(Math.sin(ce) * radius));
                    ++segments;
                    testBound = true;
                }
            }
        }
        // For a negative radians, segments counts down from 0 while it stays above radians.
        // Because sr is negative, segments·sr is a positive angle, and the radius is negated in
        // both coordinates. For example, radians -2 and sections 4 give sr = -π/2 and vertices at
        // angles 0 and π/2, placed at (-radius, 0) and about (0, -radius).
        if (radians < 0.0) {
            GL11.glBegin(GL11.GL_LINE_STRIP);
            int segments = 0;
            boolean testBound = !invert;
            while (true) {
                if (testBound) {
                    if (!((double)segments > radians)) {
                        GL11.glEnd();
                        break;
                    }
                    testBound = false;
                } else {
                    double sr = radians * Math.PI / sections;
                    float ce = (float)((double)segments * sr);
                    GL11.glVertex2f((float)(Math.cos(ce) * -radius), (float)(Math.sin(ce) * -radius));
                    --segments;
                    testBound = true;
                }
            }
        }
        // Ends in the fixed state of exitOverlayState, then pops the translation pushed above.
        ShapeRenderer.exitOverlayState();
        GL11.glDisable(GL11.GL_MAP1_VERTEX_3);
        GL11.glPopMatrix();
    }

    /**
     * drawPixel, the line helpers and both outline helpers reach bd.a through this method, with
     * the argument order unchanged.
     */
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        bd.a(left, top, right, bottom, color);
    }

    /**
     * Outlines a box in three vertex batches. The first is a closed five-vertex loop around the
     * four corners at the b level, the second does the same at the e level, and the third is four
     * vertex pairs joining each corner at b to the one at e. The fields a/d, b/e and c/f are read
     * as the two bounds of the first, second and third coordinate. The integer passed before each
     * batch is 3 for the two loops and 1 for the pairs.
     */
    public static void drawBoxOutline(nG bb) {
        cB vertexbuffer = fo.a().c();
        fo tessellator = fo.a();
        vertexbuffer.b(3);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.c);
        tessellator.b();
        vertexbuffer.b(3);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.c);
        tessellator.b();
        vertexbuffer.b(1);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.f);
        tessellator.b();
    }

    /**
     * Submits six batches of eight vertices that cover the box. The first, second, fifth and sixth
     * batches pair corners at the b and e levels around the sides. The third and fourth list the
     * corners of the e and b levels, going round once in each direction. Each batch starts with
     * the no-argument b() and ends with tessellator.b().
     */
    public static void drawBoxFaces(nG bb) {
        cB vertexbuffer = fo.a().c();
        fo tessellator = fo.a();
        vertexbuffer.b();
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.f);
        boolean invert = RenderFlags.isFlagSet();
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.f);
        tessellator.b();
        vertexbuffer.b();
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.f);
        tessellator.b();
        vertexbuffer.b();
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.c);
        tessellator.b();
        vertexbuffer.b();
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.c);
        tessellator.b();
        vertexbuffer.b();
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.c);
        tessellator.b();
        vertexbuffer.b();
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.f);
        vertexbuffer.b((double)bb.a, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.a, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.c);
        vertexbuffer.b((double)bb.d, (double)bb.e, (double)bb.f);
        vertexbuffer.b((double)bb.d, (double)bb.b, (double)bb.f);
        tessellator.b();
        // The flag read midway through is written back inverted whenever by.ay() is non-null. Each
        // such call therefore toggles the value that the loop helpers and drawBoxFilled read
        // later.
        if (by.ay() != null) {
            RenderFlags.setFlag(!invert);
        }
    }

    /**
     * Sets the current GL colour from a packed ARGB int. For example, 0x80FF0000 gives red 1.0,
     * green 0, blue 0 and alpha 128/255, about 0.5. The & 255 after each shift also drops the sign
     * bits that >> copies down when alpha is 0x80 or above.
     */
    public static void setColorArgb(int hex3) {
        float blue = (float)(hex3 & 255) / 255.0f;
        float alpha = (float)(hex3 >> 24 & 255) / 255.0f;
        float red = (float)(hex3 >> 16 & 255) / 255.0f;
        float green = (float)(hex3 >> 8 & 255) / 255.0f;
        GL11.glColor4f(red, green, blue, alpha);
    }

    /**
     * Takes 0–255 integer channels and a 0–1 alpha. The factor 0.003921569 is 1/255, so 255 maps
     * to 1.0 and 128 to about 0.502. Unlike setColorArgb, the alpha is passed through unscaled.
     */
    public static void setColorRgbAlpha(float p, int red, int green, int blue) {
        GL11.glColor4f((float)(0.003921569f * (float)red), (float)(0.003921569f * (float)green), (float)(0.003921569f * (float)blue), p);
    }

    /**
     * Draws a translucent box with an opaque outline. (x, y, z) is one corner and x2, y2 and z2
     * are sizes added to it, so (1, 2, 3) with sizes (0.5, 1, 0.5) spans to (1.5, 3, 3.5). The
     * faces use the given alpha and the outline uses the same colour at alpha 1.
     */
    public static void drawBoxFilledOutlined(double x, double y, double z, double x2, double y2, double z2, float red, float green, float blue, float alpha) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.0f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // With depth test and depth writes off, the box draws over geometry in front of it and
        // does not hide anything drawn afterwards.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glColor4f(red, green, blue, alpha);
        ShapeRenderer.drawBoxFaces(new nG(x, y, z, x + x2, y + y2, z + z2));
        // Alpha is forced to 1 here so the edges stay visible however faint the faces are.
        GL11.glColor4f(red, green, blue, 1.0f);
        ShapeRenderer.drawBoxOutline(new nG(x, y, z, x + x2, y + y2, z + z2));
        GL11.glLineWidth(1.0f);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        // Leaves a fixed state whatever the caller had: texture, lighting, depth test and depth
        // writes on, blend off.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Fills the axis-aligned quad between (x_0, y_0) and (x_1, y_1) in an ARGB colour. The corners
     * are emitted top-right, top-left, bottom-left, bottom-right. It ends with texture on and with
     * blend and line smoothing off, so callers that draw blended geometry afterwards must switch
     * blending back on.
     */
    public static void drawQuad(float x_0, float y_0, float x_1, float y_1, int hex) {
        float blue = (float)(hex & 255) / 255.0f;
        float alpha = (float)(hex >> 24 & 255) / 255.0f;
        float red = (float)(hex >> 16 & 255) / 255.0f;
        float green = (float)(hex >> 8 & 255) / 255.0f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d((double)x_1, (double)y_0);
        GL11.glVertex2d((double)x_0, (double)y_0);
        GL11.glVertex2d((double)x_0, (double)y_1);
        GL11.glVertex2d((double)x_1, (double)y_1);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /**
     * drawPixel and the two line helpers pass one-unit-thick rectangles: the missing extent is the
     * start coordinate plus one.
     */
    public static void drawPixel(int x, int y, int hexColor) {
        ShapeRenderer.drawRect(x, y, x + 1, y + 1, hexColor);
    }

    public static void drawVerticalLine(int x, int y, int y2, int hex) {
        ShapeRenderer.drawRect(x, y, x + 1, y2, hex);
    }

    public static void drawHorizontalLine(int x, int y, int x2, int hex) {
        ShapeRenderer.drawRect(x, y, x2, y + 1, hex);
    }

    /**
     * Passes the fill from (x+1, y+1) to (x2, y2), then four border rectangles. These are columns
     * x..x+1 and x2..x2+1 spanning y..y2, a top row y..y+1 from x+1 to x2, and a bottom row
     * y2..y2+1 from x to x2+1. For example, with (0, 0, 4, 4) the bottom row is passed from 0 to
     * 5, matching the outer edge of the right column.
     */
    public static void drawRectOutline(int x, int y, int x2, int y2, int borderHex, int fillHex) {
        ShapeRenderer.drawRect(x + 1, y + 1, x2, y2, fillHex);
        ShapeRenderer.drawVerticalLine(x, y, y2, borderHex);
        ShapeRenderer.drawVerticalLine(x2, y, y2, borderHex);
        ShapeRenderer.drawHorizontalLine(x + 1, y, x2, borderHex);
        ShapeRenderer.drawHorizontalLine(x, y2, x2 + 1, borderHex);
    }

    /**
     * Same layout as drawRectOutline at half scale. Every coordinate is doubled after the 0.5
     * scale, so the box keeps its place while its border is half as thick. The last parameter is
     * passed as the fill colour and color as the border colour.
     */
    public static void drawHalfScaleOutline(int x, int y, int freeHorizontalSpace, int freeVerticalSpace, int color, int totalSpaceHeight) {
        GL11.glScaled(0.5, 0.5, 0.5);
        x *= 2;
        y *= 2;
        freeHorizontalSpace *= 2;
        freeVerticalSpace *= 2;
        ShapeRenderer.drawRect(x + 1, y + 1, freeHorizontalSpace, freeVerticalSpace, totalSpaceHeight);
        ShapeRenderer.drawVerticalLine(x, y, freeVerticalSpace, color);
        ShapeRenderer.drawVerticalLine(freeHorizontalSpace, y, freeVerticalSpace, color);
        ShapeRenderer.drawHorizontalLine(x + 1, y, freeHorizontalSpace, color);
        ShapeRenderer.drawHorizontalLine(x, freeVerticalSpace, freeHorizontalSpace + 1, color);
        GL11.glScaled(2.0, 2.0, 2.0);
    }

    /**
     * Half-scale outline like drawHalfScaleOutline, except that no border rectangle begins at a
     * corner coordinate. Both columns start at y+1 and both rows run from x+1 to x2, whereas
     * drawHalfScaleOutline starts its left column at (x, y) and its bottom row at (x, y2).
     */
    public static void drawHalfScaleOutlineAlt(int x, int y, int freeHorizontalSpace, int freeVerticalSpace, int color, int totalSpaceHeight) {
        // Despite their names, the four doubled values are left, top, right and bottom, in that
        // order.
        int horizontalStrips = x * 2;
        int usedVerticalSpace = y * 2;
        int nextOccupied = freeHorizontalSpace * 2;
        int leftOuterCorner = freeVerticalSpace * 2;
        GL11.glScaled(0.5, 0.5, 0.5);
        ShapeRenderer.drawRect(horizontalStrips + 1, usedVerticalSpace + 1, nextOccupied, leftOuterCorner, totalSpaceHeight);
        ShapeRenderer.drawVerticalLine(horizontalStrips, usedVerticalSpace + 1, leftOuterCorner, color);
        ShapeRenderer.drawVerticalLine(nextOccupied, usedVerticalSpace + 1, leftOuterCorner, color);
        ShapeRenderer.drawHorizontalLine(horizontalStrips + 1, usedVerticalSpace, nextOccupied, color);
        ShapeRenderer.drawHorizontalLine(horizontalStrips + 1, leftOuterCorner, nextOccupied, color);
        GL11.glScaled(2.0, 2.0, 2.0);
    }

    /**
     * Half-scale vertical gradient box with a one-unit border. After doubling, the locals hold
     * left (rightOuterCorner), top (leftX), right (topY) and bottom (horizontalStrips). For
     * example, arguments (1, 2, 5, 6) become left 2, top 4, right 10 and bottom 12. The gradient
     * quad then spans x 3..10 and y 5..12, with colorStart on its top edge and colorEnd on its
     * bottom edge.
     */
    public static void drawGradientRect(int leftX, int topY, int horizontalStrips, int usedVerticalSpace, int colorStart, int colorEnd, int colorOvershoot) {
        GL11.glScaled(0.5, 0.5, 0.5);
        int rightOuterCorner = leftX * 2;
        leftX = topY * 2;
        topY = horizontalStrips * 2;
        horizontalStrips = usedVerticalSpace * 2;
        float startAlpha = (float)(colorStart >> 24 & 255) / 255.0f;
        float startRed = (float)(colorStart >> 16 & 255) / 255.0f;
        float startGreen = (float)(colorStart >> 8 & 255) / 255.0f;
        float startBlue = (float)(colorStart & 255) / 255.0f;
        float endAlpha = (float)(colorEnd >> 24 & 255) / 255.0f;
        float endRed = (float)(colorEnd >> 16 & 255) / 255.0f;
        float endGreen = (float)(colorEnd >> 8 & 255) / 255.0f;
        float endBlue = (float)(colorEnd & 255) / 255.0f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // Smooth shading makes the colour blend between the two vertex colours; it is set back to
        // GL_FLAT below.
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(startRed, startGreen, startBlue, startAlpha);
        GL11.glVertex2d((double)topY, (double)(leftX + 1));
        GL11.glVertex2d((double)(rightOuterCorner + 1), (double)(leftX + 1));
        GL11.glColor4f(endRed, endGreen, endBlue, endAlpha);
        GL11.glVertex2d((double)(rightOuterCorner + 1), (double)horizontalStrips);
        GL11.glVertex2d((double)topY, (double)horizontalStrips);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_FLAT);
        // The border is drawn in colorOvershoot: columns at x = left and x = right-1 from top+1 to
        // bottom-1, and rows at y = top and y = bottom-1 from left to right. Under the 0.5 scale,
        // each is half a unit thick on screen.
        ShapeRenderer.drawHorizontalStrip((float)rightOuterCorner, (float)leftX, (float)(horizontalStrips - 1), colorOvershoot);
        ShapeRenderer.drawHorizontalStrip((float)(topY - 1), (float)leftX, (float)(horizontalStrips - 1), colorOvershoot);
        ShapeRenderer.drawVerticalStrip((float)rightOuterCorner, (float)(topY - 1), (float)leftX, colorOvershoot);
        ShapeRenderer.drawVerticalStrip((float)rightOuterCorner, (float)(topY - 1), (float)(horizontalStrips - 1), colorOvershoot);
        GL11.glScaled(2.0, 2.0, 2.0);
    }

    /**
     * Draws a translucent unit cube whose corner is the entity's position minus cF.e, cF.f and
     * cF.g. The alpha is fixed at 0.15, so the Color's own alpha is ignored. The g.M().ap() calls
     * before each coordinate have their results discarded.
     */
    public static void drawEntityBox(nu entity, Color color) {
        g.M().ap();
        double px = entity.a_3() - cF.e;
        g.M().ap();
        double py = entity.b_4() - cF.f;
        g.M().ap();
        double pz = entity.c_3() - cF.g;
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(2.0f);
        GL11.glColor4d(color.getRed() / 255.0, color.getGreen() / 255.0, color.getBlue() / 255.0, 0.15);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // With depth test and depth writes off, the cube shows over anything drawn earlier. Both
        // are switched back on afterwards, and blend is switched off, whatever the caller had.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask((boolean)false);
        ShapeRenderer.drawBoxFilled(new nG(px, py, pz, px + 1.0, py + 1.0, pz + 1.0));
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask((boolean)true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Same six eight-vertex batches as drawBoxFaces, with the bounds taken as doubles without
     * casts. It reads the shared flag midway, and if the flag was set it calls by.b with a new
     * five-element String array after the last batch.
     */
    public static void drawBoxFilled(nG aa) {
        fo tessellator = fo.a();
        cB vertexbuffer = tessellator.c();
        vertexbuffer.b();
        vertexbuffer.b(aa.a, aa.b, aa.c);
        vertexbuffer.b(aa.a, aa.e, aa.c);
        vertexbuffer.b(aa.d, aa.b, aa.c);
        vertexbuffer.b(aa.d, aa.e, aa.c);
        vertexbuffer.b(aa.d, aa.b, aa.f);
        vertexbuffer.b(aa.d, aa.e, aa.f);
        vertexbuffer.b(aa.a, aa.b, aa.f);
        vertexbuffer.b(aa.a, aa.e, aa.f);
        tessellator.b();
        vertexbuffer.b();
        vertexbuffer.b(aa.d, aa.e, aa.c);
        vertexbuffer.b(aa.d, aa.b, aa.c);
        vertexbuffer.b(aa.a, aa.e, aa.c);
        vertexbuffer.b(aa.a, aa.b, aa.c);
        vertexbuffer.b(aa.a, aa.e, aa.f);
        vertexbuffer.b(aa.a, aa.b, aa.f);
        vertexbuffer.b(aa.d, aa.e, aa.f);
        vertexbuffer.b(aa.d, aa.b, aa.f);
        tessellator.b();
        vertexbuffer.b();
        vertexbuffer.b(aa.a, aa.e, aa.c);
        vertexbuffer.b(aa.d, aa.e, aa.c);
        vertexbuffer.b(aa.d, aa.e, aa.f);
        vertexbuffer.b(aa.a, aa.e, aa.f);
        vertexbuffer.b(aa.a, aa.e, aa.c);
        vertexbuffer.b(aa.a, aa.e, aa.f);
        vertexbuffer.b(aa.d, aa.e, aa.f);
        vertexbuffer.b(aa.d, aa.e, aa.c);
        tessellator.b();
        vertexbuffer.b();
        vertexbuffer.b(aa.a, aa.b, aa.c);
        vertexbuffer.b(aa.d, aa.b, aa.c);
        vertexbuffer.b(aa.d, aa.b, aa.f);
        vertexbuffer.b(aa.a, aa.b, aa.f);
        vertexbuffer.b(aa.a, aa.b, aa.c);
        vertexbuffer.b(aa.a, aa.b, aa.f);
        vertexbuffer.b(aa.d, aa.b, aa.f);
        vertexbuffer.b(aa.d, aa.b, aa.c);
        tessellator.b();
        boolean invert = RenderFlags.isFlagSet();
        vertexbuffer.b();
        vertexbuffer.b(aa.a, aa.b, aa.c);
        vertexbuffer.b(aa.a, aa.e, aa.c);
        vertexbuffer.b(aa.a, aa.b, aa.f);
        vertexbuffer.b(aa.a, aa.e, aa.f);
        vertexbuffer.b(aa.d, aa.b, aa.f);
        vertexbuffer.b(aa.d, aa.e, aa.f);
        vertexbuffer.b(aa.d, aa.b, aa.c);
        vertexbuffer.b(aa.d, aa.e, aa.c);
        tessellator.b();
        vertexbuffer.b();
        vertexbuffer.b(aa.a, aa.e, aa.f);
        vertexbuffer.b(aa.a, aa.b, aa.f);
        vertexbuffer.b(aa.a, aa.e, aa.c);
        vertexbuffer.b(aa.a, aa.b, aa.c);
        vertexbuffer.b(aa.d, aa.e, aa.c);
        vertexbuffer.b(aa.d, aa.b, aa.c);
        vertexbuffer.b(aa.d, aa.e, aa.f);
        vertexbuffer.b(aa.d, aa.b, aa.f);
        tessellator.b();
        if (invert) {
            by.b(new String[5]);
        }
    }

    /**
     * Draws a line from (0, h, 0), where h is g.M().y.at(), to the target's position offset by
     * cF.e, cF.f and cF.g, with the height raised by half of target.G. colorValue selects the
     * colour: 1 blue, 2 yellow, 3 red, 4 green, each at alpha 0.5. Any other value sets no colour,
     * so the line keeps whatever colour is current.
     */
    public static void drawEntityTracer(by target, int colorValue) {
        g.M().ap();
        double rx = target.m - cF.e;
        g.M().ap();
        double ry = target.n + target.G / 2.0f - cF.f;
        g.M().ap();
        double rz = target.o - cF.g;
        boolean invert = RenderFlags.isFlagSet();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(2.0f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask((boolean)false);
        colorSelect:
        {
            // For colorValue 0 the colour moves from red to green as v = g.M().y.b(target) grows,
            // with red 1 - v/40 and green v/40. For example, v = 10 gives red 0.75 and green 0.25,
            // and v = 40 gives pure green.
            if (colorValue == 0) {
                g.M();
                g.M();
                g.M();
                g.M();
                GL11.glColor4d((double)(1.0f - g.M().y.b(target) / 40.0f), (double)(g.M().y.b(target) / 40.0f), 0.0, 0.5);
                // When the flag is set, the block does not break here and falls through to the
                // remaining tests. colorValue can match only one of them, so the colour chosen is
                // the same either way.
                if (!invert) break colorSelect;
            }
            if (colorValue == 1) {
                GL11.glColor4d(0.0, 0.0, 1.0, 0.5);
                if (!invert) break colorSelect;
            }
            if (colorValue == 2) {
                GL11.glColor4d(1.0, 1.0, 0.0, 0.5);
                if (!invert) break colorSelect;
            }
            if (colorValue == 3) {
                GL11.glColor4d(1.0, 0.0, 0.0, 0.5);
                if (!invert) break colorSelect;
            }
            if (colorValue == 4) {
                GL11.glColor4d(0.0, 1.0, 0.0, 0.5);
            }
        }
        GL11.glBegin(GL11.GL_LINES);
        g.M();
        g.M();
        GL11.glVertex3d(0.0, (double)g.M().y.at(), 0.0);
        GL11.glVertex3d(rx, ry, rz);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask((boolean)true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Same line as drawEntityTracer, but the colour, alpha included, comes from a java.awt.Color
     * through setColor.
     */
    public static void drawEntityTracerColored(by target, Color color) {
        g.M().ap();
        double rx = target.m - cF.e;
        g.M().ap();
        double ry = target.n + target.G / 2.0f - cF.f;
        g.M().ap();
        double rz = target.o - cF.g;
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(2.0f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        ShapeRenderer.setColor(color);
        GL11.glBegin(GL11.GL_LINES);
        g.M();
        g.M();
        GL11.glVertex3d(0.0, (double)g.M().y.at(), 0.0);
        GL11.glVertex3d(rx, ry, rz);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask((boolean)true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Draws a line from the same start point as the entity tracers to block (x, y, z).
     */
    public static void drawBlockTracer(int x, int y, int z, Color color) {
        g.M().ap();
        // The 0.5 offset puts the end point at the centre of the block, relative to the camera.
        double rx = (double)x + (0.5 - cF.e);
        g.M().ap();
        double ry = (double)y + (0.5 - cF.f);
        g.M().ap();
        double rz = (double)z + (0.5 - cF.g);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(2.0f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        ShapeRenderer.setColor(color);
        GL11.glBegin(GL11.GL_LINES);
        g.M();
        g.M();
        GL11.glVertex3d(0.0, (double)g.M().y.at(), 0.0);
        GL11.glVertex3d(rx, ry, rz);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask((boolean)true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Emits a one-unit-high quad on row topY, from the smaller of leftX and rightX to one past the
     * larger. Arguments in either order give the same quad: (5, 2, 7) and (2, 5, 7) both span x
     * 2..6 and y 7..8.
     */
    public static void drawVerticalStrip(float leftX, float rightX, float topY, int hex) {
        float enforcedLeftX = leftX;
        float enforcedRightX = rightX;
        if (enforcedRightX < enforcedLeftX) {
            float swap = enforcedLeftX;
            enforcedLeftX = enforcedRightX;
            enforcedRightX = swap;
        }
        ShapeRenderer.drawQuad(enforcedLeftX, topY, enforcedRightX + 1.0f, topY + 1.0f, hex);
    }

    /**
     * Emits a one-unit-wide column at leftX, from the smaller y plus one to the larger y. For
     * example, (3, 10, 4) and (3, 4, 10) both span y 5..10 and x 3..4, so the row at the smaller y
     * is never covered.
     */
    public static void drawHorizontalStrip(float leftX, float topY, float bottomY, int hex) {
        float enforcedTopY = topY;
        float enforcedBottomY = bottomY;
        if (enforcedBottomY < enforcedTopY) {
            float swap = enforcedTopY;
            enforcedTopY = enforcedBottomY;
            enforcedBottomY = swap;
        }
        ShapeRenderer.drawQuad(leftX, enforcedTopY + 1.0f, leftX + 1.0f, enforcedBottomY, hex);
    }

    /**
     * Draws four border lines in outlineColor at width 1 with blend off, then the vertical
     * gradient quad over the same rectangle, from verticalGradientStart at the top to
     * verticalGradientEnd at the bottom. The eight vertices form four GL_LINES pairs: left edge,
     * right edge, top edge and bottom edge. The gradient is drawn after the lines.
     */
    public static void drawRectFilledOutlined(double leftX, double topY, double rightX, double bottomY, float lineWidth, int outlineColor, int verticalGradientStart, int verticalGradientEnd) {
        float alpha = (float)(outlineColor >> 24 & 255) / 255.0f;
        float red = (float)(outlineColor >> 16 & 255) / 255.0f;
        float green = (float)(outlineColor >> 8 & 255) / 255.0f;
        float blue = (float)(outlineColor & 255) / 255.0f;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glLineWidth(1.0f);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(leftX, topY);
        GL11.glVertex2d(leftX, bottomY);
        GL11.glVertex2d(rightX, bottomY);
        GL11.glVertex2d(rightX, topY);
        GL11.glVertex2d(leftX, topY);
        GL11.glVertex2d(rightX, topY);
        GL11.glVertex2d(leftX, bottomY);
        GL11.glVertex2d(rightX, bottomY);
        GL11.glEnd();
        GL11.glPopMatrix();
        ShapeRenderer.drawGradientQuad(leftX, topY, rightX, bottomY, verticalGradientStart, verticalGradientEnd);
        // Unlike most helpers here, this one ends with blend and texture enabled and line
        // smoothing off.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /**
     * Vertical gradient quad: the two top corners get topColor, the two bottom corners get
     * bottomColor, and smooth shading interpolates between them. It ends with texture on, blend
     * and smoothing off and flat shading, so callers that draw more afterwards must reset what
     * they need.
     */
    public static void drawGradientQuad(double leftX, double topY, double rightX, double bottomY, int topColor, int bottomColor) {
        float topAlpha = (float)(topColor >> 24 & 255) / 255.0f;
        float topRed = (float)(topColor >> 16 & 255) / 255.0f;
        float topGreen = (float)(topColor >> 8 & 255) / 255.0f;
        float topBlue = (float)(topColor & 255) / 255.0f;
        float bottomAlpha = (float)(bottomColor >> 24 & 255) / 255.0f;
        float bottomRed = (float)(bottomColor >> 16 & 255) / 255.0f;
        float bottomGreen = (float)(bottomColor >> 8 & 255) / 255.0f;
        float bottomBlue = (float)(bottomColor & 255) / 255.0f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(topRed, topGreen, topBlue, topAlpha);
        GL11.glVertex2d(rightX, topY);
        GL11.glVertex2d(leftX, topY);
        GL11.glColor4f(bottomRed, bottomGreen, bottomBlue, bottomAlpha);
        GL11.glVertex2d(leftX, bottomY);
        GL11.glVertex2d(rightX, bottomY);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    /**
     * Horizontal counterpart of drawGradientQuad, with the colour set per side: leftColor on the
     * two left corners and rightColor on the two right corners.
     */
    public static void drawHorizontalGradient(double leftX, double topY, double rightX, double bottomY, int leftColor, int rightColor) {
        float leftAlpha = (float)(leftColor >> 24 & 255) / 255.0f;
        float leftRed = (float)(leftColor >> 16 & 255) / 255.0f;
        float leftGreen = (float)(leftColor >> 8 & 255) / 255.0f;
        float leftBlue = (float)(leftColor & 255) / 255.0f;
        float rightAlpha = (float)(rightColor >> 24 & 255) / 255.0f;
        float rightRed = (float)(rightColor >> 16 & 255) / 255.0f;
        float rightGreen = (float)(rightColor >> 8 & 255) / 255.0f;
        float rightBlue = (float)(rightColor & 255) / 255.0f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(leftRed, leftGreen, leftBlue, leftAlpha);
        GL11.glVertex2d(leftX, topY);
        GL11.glVertex2d(leftX, bottomY);
        GL11.glColor4f(rightRed, rightGreen, rightBlue, rightAlpha);
        GL11.glVertex2d(rightX, bottomY);
        GL11.glVertex2d(rightX, topY);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    /**
     * Draws a filled circle with a one-unit outline at a tenth of the current scale. The centre
     * and size are multiplied by 10 after the 0.1 scale, so the circle keeps its place and size
     * while its integer centre sits on a ten-times-finer grid. The fill is drawn first so the
     * outline lands on top. Because the matrix is pushed, glPopMatrix alone restores it.
     */
    public static void drawSmallCircle(int x, int y, float size, int fgcolor, int bgcolor) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        float chord = 0.1f;
        GL11.glScalef(0.1f, 0.1f, 0.1f);
        int currentX = x * 10;
        int currentY = y * 10;
        float ring = size * 10.0f;
        ShapeRenderer.drawCircleFilled(currentX, currentY, ring, bgcolor);
        ShapeRenderer.drawCircleOutline(currentX, currentY, ring, 1.0f, fgcolor);
        GL11.glScalef(10.0f, 10.0f, 10.0f);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /**
     * Traces the circle of radius r around (x, y) as a line loop of 361 vertices, one per degree
     * from 0 to 360. Because sin goes on x and cos on y, angle 0 sits at (x, y + r).
     */
    public static void drawCircleOutline(int x, int y, float r, float width, int color) {
        boolean invert = RenderFlags.isFlagSet();
        float alpha = (float)(color >> 24 & 255) / 255.0f;
        float red = (float)(color >> 16 & 255) / 255.0f;
        float green = (float)(color >> 8 & 255) / 255.0f;
        float blue = (float)(color & 255) / 255.0f;
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glLineWidth(width);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        int i = 0;
        // the flag decides whether the bound is checked before the first vertex
        boolean testBound = !invert;
        while (true) {
            if (testBound) {
                // Both settings of the flag produce the same vertices, since i starts at 0 and 0
                // already passes i <= 360.
                if (i <= 360) {
                    testBound = false;
                    continue;
                }
                GL11.glEnd();
                GL11.glDisable(GL11.GL_LINE_SMOOTH);
                return;
            } else {
                GL11.glVertex2d(x + Math.sin((double)i * 3.141526 / 180.0) * (double)r, y + Math.cos((double)i * 3.141526 / 180.0) * (double)r);
            }
            ++i;
            testBound = true;
        }
    }

    /**
     * Same 361 vertices as drawCircleOutline, drawn as a filled polygon without line smoothing. It
     * reads the other flag and tests the bound first only when that flag is set, which again
     * yields the same vertices.
     */
    public static void drawCircleFilled(int x, int y, float r, int color) {
        boolean invert = RenderFlags.isAltFlagSet();
        float alpha = (float)(color >> 24 & 255) / 255.0f;
        float red = (float)(color >> 16 & 255) / 255.0f;
        float green = (float)(color >> 8 & 255) / 255.0f;
        float blue = (float)(color & 255) / 255.0f;
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_POLYGON);
        int i = 0;
        boolean testBound = invert;
        while (true) {
            if (testBound) {
                if (i <= 360) {
                    testBound = false;
                    continue;
                }
                GL11.glEnd();
                return;
            } else {
                GL11.glVertex2d(x + Math.sin((double)i * 3.141526 / 180.0) * (double)r, y + Math.cos((double)i * 3.141526 / 180.0) * (double)r);
            }
            ++i;
            testBound = true;
        }
    }

    /**
     * Outlines a regular polygon with the given number of sides, centred on (x, y), at half scale.
     * Instead of calling sin and cos for every vertex, it rotates one point by a fixed step: a
     * full turn of about 6.283 radians divided by sides. For example, with 4 sides the step is π/2
     * and the points are (2r, 0), (0, 2r), (-2r, 0) and (0, -2r) around the doubled centre, which
     * the 0.5 scale brings back to radius r.
     */
    public static void drawPolygonOutline(float x, float y, float radius, int sides, int color) {
        float originalX = x * 2.0f;
        float originalY = y * 2.0f;
        boolean invert = RenderFlags.isAltFlagSet();
        float alpha = (float)(color >> 24 & 255) / 255.0f;
        float red = (float)(color >> 16 & 255) / 255.0f;
        float green = (float)(color >> 8 & 255) / 255.0f;
        float blue = (float)(color & 255) / 255.0f;
        float step = (float)(6.2831852 / sides);
        float cosStep = (float)Math.cos((double)step);
        float sinStep = (float)Math.sin((double)step);
        float pointX = radius * 2.0f;
        float pointY = 0.0f;
        ShapeRenderer.enterOverlayState();
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        int i = 0;
        boolean testBound = invert;
        while (true) {
            if (testBound) {
                // With sides of 0 or less the bound fails at once. No vertex is emitted when the
                // flag is set, and one vertex at (2r, 0) from the centre is emitted when it is
                // clear.
                if (i < sides) {
                    testBound = false;
                    continue;
                }
                GL11.glEnd();
                // The scale is undone and the overlay state exited only after glEnd, because
                // matrix calls are not allowed between glBegin and glEnd.
                GL11.glScalef(2.0f, 2.0f, 2.0f);
                ShapeRenderer.exitOverlayState();
                return;
            } else {
                GL11.glVertex2f((float)(pointX + originalX), (float)(pointY + originalY));
            }
            // rotate the current point by one step around the center
            float t = pointX;
            pointX = cosStep * pointX - sinStep * pointY;
            pointY = sinStep * t + cosStep * pointY;
            ++i;
            testBound = true;
        }
    }

    /**
     * Fills a circle as a triangle fan at half scale, with x, y and radius doubled to match and
     * 361 rim vertices from 0 to 360 degrees. The first vertex, at (x, y + radius), also acts as
     * the fan's hub. The fan therefore spreads from a rim point rather than from the centre, which
     * still fills the circle because the shape is convex.
     */
    public static void drawSmoothCircle(int x, int y, double radius, int color) {
        radius *= 2.0;
        boolean invert = RenderFlags.isFlagSet();
        x *= 2;
        y *= 2;
        float alpha = (float)(color >> 24 & 255) / 255.0f;
        float red = (float)(color >> 16 & 255) / 255.0f;
        float green = (float)(color >> 8 & 255) / 255.0f;
        float blue = (float)(color & 255) / 255.0f;
        ShapeRenderer.enterOverlayState();
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        int i = 0;
        boolean testBound = !invert;
        while (true) {
            if (testBound) {
                if (i > 360) {
                    GL11.glEnd();
                    GL11.glScalef(2.0f, 2.0f, 2.0f);
                    ShapeRenderer.exitOverlayState();
                    return;
                }
                testBound = false;
                continue;
            }
            GL11.glVertex2d(x + Math.sin((double)i * Math.PI / 180.0) * radius, y + Math.cos((double)i * Math.PI / 180.0) * radius);
            ++i;
            testBound = true;
        }
    }

    /**
     * Sets the GL colour from a java.awt.Color, scaling each 0–255 channel, alpha included, to
     * 0–1.
     */
    public static void setColor(Color color) {
        GL11.glColor4f((float)((float)color.getRed() / 255.0f), (float)((float)color.getGreen() / 255.0f), (float)((float)color.getBlue() / 255.0f), (float)((float)color.getAlpha() / 255.0f));
    }

    /**
     * These four each return one channel of an ARGB int in the range 0–1. The division is done in
     * float and then widened to double, so 128 gives 128/255 at float precision, about 0.50196.
     */
    public static double getAlphaComponent(int hex3) {
        return (hex3 >> 24 & 255) / 255.0f;
    }

    public static double getRedComponent(int hex3) {
        return (hex3 >> 16 & 255) / 255.0f;
    }

    public static double getGreenComponent(int hex3) {
        return (hex3 >> 8 & 255) / 255.0f;
    }

    public static double getBlueComponent(int hex3) {
        return (hex3 & 255) / 255.0f;
    }
}
