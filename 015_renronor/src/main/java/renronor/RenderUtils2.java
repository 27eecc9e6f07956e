/*
 * Immediate-mode OpenGL drawing helpers for 2D overlays and 3D boxes: filled and gradient
 * rectangles, bracket outlines, textured quads, scissor clipping, an arrow, colour interpolation,
 * and solid or wireframe boxes. The rectangle and gradient helpers unpack a packed colour int into
 * four 0..1 floats, turn on blending, emit vertices between glBegin and glEnd, then reset the
 * capabilities they touched. The outline and border methods are built from several calls to
 * drawFilledRectColor or drawFilledRectWhite. The 3D box helpers share one sequence: set blend and
 * line state, turn off depth testing and depth writes so the shape shows through other geometry,
 * call drawSolidBox or drawWireBoxLines, then turn those back on. beginBlendState/endBlendState
 * and beginLineSmooth/endLineSmooth are pairs meant to wrap a caller's own drawing.
 */
package renronor;

import java.awt.Color;

import net.minecraft.by;
import net.minecraft.ca;
import net.minecraft.nG;
import net.minecraft.ng;
import net.minecraft.client.a_;
import net.minecraft.client.cF;
import net.minecraft.client.fe;
import net.minecraft.client.fo;
import net.minecraft.client.g;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Inherits from a_, whose static field e supplies the z coordinate in drawVerticalGradient; the
 * non-static helpers need an instance, the rest are called on the class.
 */
public class RenderUtils2 extends a_ {

    /**
     * Draws two L-shaped corner brackets in one colour; left and y are the horizontal edges, x and
     * x2 the vertical ones. With renderNameTag's values (-13, -45, 13, 5) the strips are: top bar
     * -13.4..5.2 across at -45.4..-44.5; left edge -13.4..-12.5 from -44.5 down to -24.9 (5 - 22.5
     * - 7.4); right edge 12.5..13.4 from -11.07 (-45 + 30 + 0.5 + 3.43) down to 4.5; bottom bar
     * -5.2..13.4 at 4.5..5.4. Each strip is about 0.9 units thick and straddles the edge line.
     */
    public void drawOutline(float left, float x, float y, float x2, int color) {

        RenderUtils2.drawFilledRectColor(left - 0.4, x - 0.4F, y - 7.8, x + 0.5F, color);
        RenderUtils2.drawFilledRectColor(left - 0.4, x + 0.5F, left + 0.5F,
                x2 + x / 2.0F - 7.4, color);
        RenderUtils2.drawFilledRectColor(y - 0.5F, x - x / 1.5 + 0.5 + 3.43,
                y + 0.4F, x2 - 0.5F, color);
        RenderUtils2.drawFilledRectColor(left + 0.3F + 7.5, x2 - 0.5F, y + 0.4F,
                x2 + 0.4F, color);

    }

    /**
     * Same bracket shape as drawOutline but with float colour channels and 0.5-thick strips lying
     * inside the edges; x and left are horizontal, x2 and y vertical. For x=0, x2=0, left=40,
     * y=20: top bar 0..32 at 0..0.5, left strip 0..0.5 from 0.5 to 12.5, right strip 39.5..40 from
     * 4 to 19.5, bottom bar 8..40 at 19.5..20.
     */
    public void drawColoredOutline(float x, float x2, float left, float y, float red, float green, float blue, float alpha) {
        RenderUtils2.drawFilledRectWhite(x, x2, left - 8.0F, x2 + 0.5F, red, green, blue, alpha);
        RenderUtils2.drawFilledRectWhite(x, x2 + 0.5F, x + 0.5F, y + x2 / 2.0F - 7.5, red, green, blue, alpha);
        RenderUtils2.drawFilledRectWhite(left - 0.5F, x2 - x2 / 1.5 + 0.5 + 3.5, left, y - 0.5F, red, green, blue, alpha);
        RenderUtils2.drawFilledRectWhite(x + 0.5F + 7.5, y - 0.5F, left, y, red, green, blue, alpha);
    }

    /**
     * Renders the check-mark glyph twice in the same colour. For y of 0 or more, (int) (y + 0.5)
     * truncates back to y, e.g. 10.5 becomes 10, so both passes land on the same row.
     */
    public static void drawCheckmark(int x, int y, int color) {
        g.M().F.a("✓", x, y, color);
        g.M().F.a("✓", x, (int) ((y + 0.5)), color);
    }

    /**
     * Fills the rectangle left..length by x..alpha minus its four 0.5-unit corner squares, giving
     * slightly clipped corners. For (0, 0, 10, 4): top strip 0.5..9.5 by 0..0.5, bottom strip
     * 0.5..9.5 by 3.5..4, and a full-width middle band 0..10 by 0.5..3.5.
     */
    public static void drawBorder(float left, float x, float length, float alpha, int color) {
        RenderUtils2.drawFilledRectColor(left + 0.5F, x, length - 0.5F, x + 0.5F, color);
        RenderUtils2.drawFilledRectColor(left + 0.5F, alpha - 0.5F, length - 0.5F, alpha, color);
        RenderUtils2.drawFilledRectColor(left, x + 0.5F, length, alpha - 0.5F, color);
    }

    /**
     * Draws a width-by-height quad sampling a region of the given texture; u, v, uWidth and
     * vHeight are pixel offsets into a 256-pixel-wide sheet. Vertices run bottom-left,
     * bottom-right, top-right, top-left, each with z 0 and scaled texture coordinates.
     */
    public void drawTexturedQuad(ng texture, float x, float y, float width, float height, float u, float v, float uWidth, float vHeight) {
        GL11.glEnable(GL11.GL_BLEND);
        g.M().aa().a(texture);
        GL11.glColor4f(1, 1, 1, 1);
        // Converts sheet pixels to 0..1 texture space: u=64 with uWidth=32 maps to 0.25..0.375.
        float scale = 1 / 256f;
        net.minecraft.client.cB buffer = fo.c.c();
        buffer.b();
        buffer.a(x, y + height, 0, u * scale, (v + vHeight) * scale);
        buffer.a(x + width, y + height, 0, (u + uWidth) * scale, (v + vHeight) * scale);
        buffer.a(x + width, y, 0, (u + uWidth) * scale, v * scale);
        buffer.a(x, y, 0, u * scale, v * scale);

        buffer.d();
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Clips later drawing to a rectangle given in top-down window pixels: left..y horizontally and
     * x..length vertically. GL_SCISSOR_TEST is left enabled on return, so all later drawing stays
     * clipped until it is disabled.
     */
    public static void enableScissor(float left, float x, float y, float length) {
        // Swaps the vertical edges so x is the smaller one; without this the height passed to
        // glScissor would be negative, which OpenGL rejects.
        if (x > length) {
            float z = length;
            length = x;
            x = z;
        }

        // OpenGL's scissor origin is the bottom-left corner, so the lower edge is flipped against
        // the display height. With height 480, left=10, x=20, y=110, length=70 the box starts at
        // (10, 410) and is 100 wide and 50 tall.
        GL11.glScissor((int) left, (int) (Display.getHeight() - length), (int) (y - left), (int) (length - x));

        GL11.glEnable(GL11.GL_SCISSOR_TEST);
    }

    /**
     * Linearly interpolates the RGB channels from color1 (amount 0) to color2 (amount 1) and
     * returns 0xRRGGBB with no alpha byte. Red is taken as everything above bit 16, so inputs are
     * expected with a zero top byte. Example: 0x102030 to 0x5060F0 at 0.5 gives 0x304090.
     */
    public int lerpColor(int color1, int color2, double amount) {
        int r1 = (color1 >> 16);
        int g1 = ((color1 >> 8) & 0xff);
        int b1 = (color1 & 0xff);

        int r2 = ((color2 >> 16) - r1);
        int g2 = ((color2 >> 8) & 0xff) - g1;
        int b2 = (color2 & 0xff) - b1;

        // The int casts truncate toward zero, so each channel step is rounded toward color1's
        // value.
        r1 += (int) (r2 * amount);
        g1 += (int) (g2 * amount);
        b1 += (int) (b2 * amount);

        return r1 << 16 | g1 << 8 | b1;
    }

    /**
     * Prepares for untextured translucent drawing that shows through the scene: alpha blending on,
     * lighting, depth testing, texturing and depth writes off.
     */
    public static void beginBlendState() {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
    }

    /**
     * Undoes beginBlendState except for lighting, which stays off until something re-enables it.
     */
    public static void endBlendState() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Draws a filled triangle of half-size size centred at (x, y), rotated by rotation degrees
     * about the screen axis. The extra 180 degrees flips the tip, set at +size on y, to point
     * toward -y when rotation is 0. Colour is read as ARGB with alpha in the top byte.
     */
    public static void drawArrow(double x, double y, float size, float rotation, float thickness, int color) {
        GL11.glTranslated(x, y, 0);
        GL11.glRotatef(180 + rotation, 0, 0, 1);
        GL11.glColor4f(((color >> 16) & 0xFF) / 255f, ((color >> 8) & 0xFF) / 255f, ((color & 0xFF)) / 255f, ((color >> 24) & 0xFF) / 255f);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);


        GL11.glLineWidth(thickness);

        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2d(0, (float) (size * 1));
        GL11.glVertex2d((float) (size * 1), (float) (-size * 1));
        GL11.glVertex2d((float) (-size * 1), (float) (-size * 1));

        GL11.glEnd();

        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        // Undoes the rotation and then the translation in reverse order instead of using a matrix
        // push/pop, so the modelview matrix is restored only as far as floating point allows.
        GL11.glRotatef(-180 - rotation, 0, 0, 1);

        GL11.glTranslated(-x, -y, 0);
    }

    /**
     * Draws the whole of the GL texture id at (x, y) with size width by height; texture
     * coordinates span 0..1. The translation is wrapped in push/pop so the caller's matrix is
     * unchanged.
     */
    public static void drawTexture(float x, float y, float width, float height, int texture) {
        GL11.glPushMatrix();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);

        GL11.glTranslatef(x, y, 0f);

        net.minecraft.client.cB buffer = net.minecraft.client.fo.c.c();
        buffer.b();
        buffer.a(0, height, 0, 0, 1);
        buffer.a(width, height, 0, 1, 1);
        buffer.a(width, 0, 0, 1, 0);
        buffer.a(0, 0, 0, 0, 0);
        buffer.d();
        GL11.glPopMatrix();
    }

    /**
     * Fills an axis-aligned rectangle with float colour; left and y are the horizontal edges, x
     * and alpha the vertical ones, and the float length is the alpha channel. The four corners are
     * emitted in a loop around the rectangle, so either edge of each pair may be the larger one.
     */
    public static void drawFilledRect(double left, double x, double y, double alpha, float red, float green, float blue, float length) {
        fe.l();
        fe.v();


        fe.a(770, 771, 1, 0);

        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, length);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(y, x);
        GL11.glVertex2d(left, x);
        GL11.glVertex2d(left, alpha);
        GL11.glVertex2d(y, alpha);

        GL11.glEnd();

        fe.u();
        fe.k();
        GL11.glPopMatrix();
    }

    /**
     * Same fill as drawFilledRect but takes a packed ARGB int.
     */
    public static void drawFilledRectColor(double left, double x, double y, double alpha, int color) {

        // Shift happens before the mask, so the & 255 strips sign extension when the alpha byte is
        // 0x80 or more. 0xFFFF0000 gives alpha 1, red 1, green 0, blue 0.
        float length = (float) (color >> 24 & 255) / 255.0F;
        float red = (float) (color >> 16 & 255) / 255.0F;
        float green = (float) (color >> 8 & 255) / 255.0F;
        float blue = (float) (color & 255) / 255.0F;

        fe.l();
        fe.v();


        fe.a(770, 771, 1, 0);

        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, length);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(y, x);
        GL11.glVertex2d(left, x);
        GL11.glVertex2d(left, alpha);
        GL11.glVertex2d(y, alpha);
        GL11.glEnd();

        fe.u();
        fe.k();
        GL11.glPopMatrix();
    }

    /**
     * Same fill as drawFilledRect with float channels; length is the alpha.
     */
    public static void drawFilledRectWhite(double left, double x, double y, double alpha, float red, float green, float blue, float length) {
        fe.l();
        fe.v();


        fe.a(770, 771, 1, 0);

        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, length);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(y, x);
        GL11.glVertex2d(left, x);
        GL11.glVertex2d(left, alpha);
        GL11.glVertex2d(y, alpha);

        // Called after the four vertices have taken the given colour, so the rectangle keeps it
        // while the current colour is left as opaque white for whatever draws next.
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glEnd();

        fe.u();
        fe.k();
        GL11.glPopMatrix();
    }

    public int blendColors(int color1, int color2) {
        float a1 = (color1 >> 24 & 255) / 255.0f;
        float r1 = (color1 >> 16 & 255) / 255.0f;
        float g1 = (color1 >> 8 & 255) / 255.0f;
        float b1 = (color1 & 255) / 255.0f;

        float a2 = (color2 >> 24 & 255) / 255.0f;
        float r2 = (color2 >> 16 & 255) / 255.0f;
        float g2 = (color2 >> 8 & 255) / 255.0f;
        float b2 = (color2 & 255) / 255.0f;

        float alpha;
        if ((alpha = a1 + 0.001f) >= 1) {
            float maxAlpha = 1.0f;
        }

        return 0;
    }

    /**
     * Fills left..right by x..alpha with a two-colour blend: color1 is placed on both right-edge
     * corners and color2 on both left-edge corners, so with smooth shading the colour changes
     * across the width. Both colours are ARGB.
     */
    public static void drawVerticalGradient(float left, float x, float right, float alpha, int color1, int color2) {

        float a1 = (color1 >> 24 & 255) / 255.0f;
        float r1 = (color1 >> 16 & 255) / 255.0f;
        float g1 = (color1 >> 8 & 255) / 255.0f;
        float b1 = (color1 & 255) / 255.0f;

        float a2 = (color2 >> 24 & 255) / 255.0f;
        float r2 = (color2 >> 16 & 255) / 255.0f;
        float g2 = (color2 >> 8 & 255) / 255.0f;
        float b2 = (color2 & 255) / 255.0f;

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // Alpha testing is switched off so nearly transparent parts of the blend are blended
        // rather than discarded; it is switched back on at the end regardless of its earlier
        // state.
        GL11.glDisable(GL11.GL_ALPHA_TEST);

        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glShadeModel(GL11.GL_SMOOTH);

        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(r1, g1, b1, a1);
        // Every vertex uses the inherited a_.e as its depth.
        GL11.glVertex3d(right, x, a_.e);
        GL11.glColor4f(r2, g2, b2, a2);
        GL11.glVertex3d(left, x, a_.e);
        GL11.glVertex3d(left, alpha, a_.e);
        GL11.glColor4f(r1, g1, b1, a1);
        GL11.glVertex3d(right, alpha, a_.e);
        GL11.glEnd();

        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

    }

    /**
     * Fills left..alpha horizontally and x..y vertically, with color1 on both corners at the x
     * edge and color2 on both at the y edge, so the colour changes from the x edge to the y edge.
     * Example: (0, 0, 100, 20, 0xFF000000, 0x00000000) fades from opaque black at 0 to transparent
     * at 20, about half alpha at 10.
     */
    public static void drawHorizontalGradient(double left, double x, double alpha, double y, int color1, int color2) {
        float a1 = (float) (color1 >> 24 & 255) / 255.0F;
        float r1 = (float) (color1 >> 16 & 255) / 255.0F;
        float g1 = (float) (color1 >> 8 & 255) / 255.0F;
        float b1 = (float) (color1 & 255) / 255.0F;

        float a2 = (float) (color2 >> 24 & 255) / 255.0F;
        float r2 = (float) (color2 >> 16 & 255) / 255.0F;
        float g2 = (float) (color2 >> 8 & 255) / 255.0F;
        float b2 = (float) (color2 & 255) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // Smooth shading interpolates the per-vertex colours across the quad; flat shading is
        // restored at the end.
        GL11.glShadeModel(GL11.GL_SMOOTH);

        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(r1, g1, b1, a1);
        GL11.glVertex2d(alpha, x);
        GL11.glVertex2d(left, x);
        GL11.glColor4f(r2, g2, b2, a2);
        GL11.glVertex2d(left, y);
        GL11.glVertex2d(alpha, y);
        GL11.glEnd();
        GL11.glPopMatrix();

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    /**
     * Same vertices, colours and state changes as drawHorizontalGradient.
     */
    public static void drawSmoothGradient(double left, double x, double alpha, double y, int color1, int color2) {
        float a1 = (float) (color1 >> 24 & 255) / 255.0F;
        float r1 = (float) (color1 >> 16 & 255) / 255.0F;
        float g1 = (float) (color1 >> 8 & 255) / 255.0F;
        float b1 = (float) (color1 & 255) / 255.0F;

        float a2 = (float) (color2 >> 24 & 255) / 255.0F;
        float r2 = (float) (color2 >> 16 & 255) / 255.0F;
        float g2 = (float) (color2 >> 8 & 255) / 255.0F;
        float b2 = (float) (color2 & 255) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(r1, g1, b1, a1);
        GL11.glVertex2d(alpha, x);
        GL11.glVertex2d(left, x);
        GL11.glColor4f(r2, g2, b2, a2);
        GL11.glVertex2d(left, y);
        GL11.glVertex2d(alpha, y);
        GL11.glEnd();
        GL11.glPopMatrix();

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    /**
     * Draws a filled box through drawSolidBox with depth testing and depth writes off, so it shows
     * through and does not hide later geometry. The colour int is read as RGBA: 0xFF00007F gives
     * red 1, green 0, blue 0, alpha about 0.5.
     */
    public void drawBoxColored(nG box, int color) {
        GL11.glPushMatrix();

        float red = (color >> 24 & 0xFF) / 255.0F;
        float green = (color >> 16 & 0xFF) / 255.0F;
        float blue = (color >> 8 & 0xFF) / 255.0F;
        float alpha = (color & 0xFF) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);

        GL11.glColor4f(red, green, blue, alpha);
        drawSolidBox(box);

        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Lighting, texturing and depth testing are turned back on even if they were off before
        // the call.
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
    }

    /**
     * Same steps and RGBA colour order as drawBoxColored.
     */
    public void drawEntityBoxColored(by entity, nG box, int color) {
        GL11.glPushMatrix();

        float red = (color >> 24 & 0xFF) / 255.0F;
        float green = (color >> 16 & 0xFF) / 255.0F;
        float blue = (color >> 8 & 0xFF) / 255.0F;
        float alpha = (color & 0xFF) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);

        GL11.glColor4f(red, green, blue, alpha);
        drawSolidBox(box);

        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
    }

    /**
     * Turns on smoothing for lines, polygons and points plus blending; no blend function is set
     * here, so the one already current applies.
     */
    public static void beginLineSmooth() {
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
        GL11.glEnable(GL11.GL_POINT_SMOOTH);
        GL11.glEnable(GL11.GL_BLEND);
    }

    /**
     * Turns off all four capabilities that beginLineSmooth turned on, including blending.
     */
    public static void endLineSmooth() {
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
        GL11.glDisable(GL11.GL_POINT_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Draws a box between corner (x, y, z) and corner (colorX, colorY, colorZ) as 48 vertices
     * forming twelve quads: each of the six faces is sent twice, the second time in reverse vertex
     * order, so it has both windings. No colour or state is set; the caller provides them.
     */
    public static void drawCuboid(double x, double y, double z, double colorX, double colorY, double colorZ) {
        GL11.glBegin(GL11.GL_QUADS);
        // Both corners are shifted by the same three static values of cF, so the box keeps its
        // size and only moves.
        x -= cF.e;
        y -= cF.f;
        z -= cF.g;
        colorX -= cF.e;
        colorY -= cF.f;
        colorZ -= cF.g;
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x, colorY, z);
        GL11.glVertex3d(colorX, y, z);
        GL11.glVertex3d(colorX, colorY, z);
        GL11.glVertex3d(colorX, y, colorZ);
        GL11.glVertex3d(colorX, colorY, colorZ);
        GL11.glVertex3d(x, y, colorZ);
        GL11.glVertex3d(x, colorY, colorZ);
        GL11.glVertex3d(colorX, colorY, z);
        GL11.glVertex3d(colorX, y, z);
        GL11.glVertex3d(x, colorY, z);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x, colorY, colorZ);
        GL11.glVertex3d(x, y, colorZ);
        GL11.glVertex3d(colorX, colorY, colorZ);
        GL11.glVertex3d(colorX, y, colorZ);
        GL11.glVertex3d(x, colorY, z);
        GL11.glVertex3d(colorX, colorY, z);
        GL11.glVertex3d(colorX, colorY, colorZ);
        GL11.glVertex3d(x, colorY, colorZ);
        GL11.glVertex3d(x, colorY, z);
        GL11.glVertex3d(x, colorY, colorZ);
        GL11.glVertex3d(colorX, colorY, colorZ);
        GL11.glVertex3d(colorX, colorY, z);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(colorX, y, z);
        GL11.glVertex3d(colorX, y, colorZ);
        GL11.glVertex3d(x, y, colorZ);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x, y, colorZ);
        GL11.glVertex3d(colorX, y, colorZ);
        GL11.glVertex3d(colorX, y, z);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x, colorY, z);
        GL11.glVertex3d(x, y, colorZ);
        GL11.glVertex3d(x, colorY, colorZ);
        GL11.glVertex3d(colorX, y, colorZ);
        GL11.glVertex3d(colorX, colorY, colorZ);
        GL11.glVertex3d(colorX, y, z);
        GL11.glVertex3d(colorX, colorY, z);
        GL11.glVertex3d(x, colorY, colorZ);
        GL11.glVertex3d(x, y, colorZ);
        GL11.glVertex3d(x, colorY, z);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(colorX, colorY, z);
        GL11.glVertex3d(colorX, y, z);
        GL11.glVertex3d(colorX, colorY, colorZ);
        GL11.glVertex3d(colorX, y, colorZ);
        GL11.glEnd();
    }

    /**
     * Draws the twelve edges of the box with drawWireBoxLines at the given line width, showing
     * through other geometry. Colour is read as RGBA like drawBoxColored.
     */
    public void drawWireBoxWidth(nG box, float width, int color) {
        GL11.glPushMatrix();

        float red = (color >> 24 & 0xFF) / 255.0F;
        float green = (color >> 16 & 0xFF) / 255.0F;
        float blue = (color >> 8 & 0xFF) / 255.0F;
        float alpha = (color & 0xFF) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);

        GL11.glLineWidth(width);
        GL11.glColor4f(red, green, blue, alpha);
        drawWireBoxLines(box);
        // Line width is reset to 1.0, not to the width in force before the call.
        GL11.glLineWidth(1.0F);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
    }

    /**
     * Draws drawOutline's brackets in opaque red at (x, y, z), facing the view and scaled by the
     * distance-based factor. Casting the ca argument to by throws ClassCastException if the object
     * is not a by.
     */
    public void renderNameTag(ca entity, double x, double y, double z) {
        g.M();
        Client.h.a().b((by) entity);
        g.M();
        // Scale factor: 0.09 plus the value returned for the entity's m, n, o divided by 10000, so
        // a returned 100 gives 0.1.
        float playerDistance = (float) (0.09
                + Client.h.a().e(entity.m, entity.n, entity.o)
                / 10000.0);

        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glNormal3f(0, 1, 0);
        // Rotating by -cF.l about the vertical axis turns the drawing to face the view.
        GL11.glRotatef(-cF.l, 0, 1, 0);
        // Negating x and y flips the 2D drawing, whose y grows downward, so it appears upright in
        // the world.
        GL11.glScalef(-playerDistance, -playerDistance, playerDistance);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glScaled(0.5, 0.5, 0.5);

        // In drawOutline's coordinates the brackets frame -13..13 horizontally and -45..5
        // vertically, after the 0.5 scale above.
        drawOutline(-13, -45, 13, 5, 0xFFFF0000);


        GL11.glScaled(2, 2, 2);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glPopMatrix();
    }

    /**
     * Same state changes and wire edges as drawWireBoxWidth, with colour given as float channels
     * and no matrix push/pop.
     */
    public void drawEntityWireBox(by entity, nG box, float width, float red, float green, float blue, float alpha) {

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);

        GL11.glLineWidth(width);
        GL11.glColor4f(red, green, blue, alpha);
        drawWireBoxLines(box);
        GL11.glLineWidth(1.0F);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Draws six line segments between box corners, each corner built from a or d, b or e, c or f.
     * Five segments join corners that differ in two of those pairs, crossing one face diagonally;
     * the second joins (d, b, c) to (a, e, f), differing in all three and passing through the
     * interior.
     */
    public static void drawBoxEdges(nG entityBox, float width,
                                    float red, float green, float blue, float opacity) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);

        GL11.glLineWidth(width);
        GL11.glColor4f(red, green, blue, opacity);
        fo T = fo.a();
        net.minecraft.client.cB WR = T.c();

        // Each segment is begun with b(2), given its two corners, and flushed by T.b() before the
        // next one.
        WR.b(2);
        WR.b(entityBox.a, entityBox.b, entityBox.c);
        WR.b(entityBox.a, entityBox.e, entityBox.f);
        T.b();

        WR.b(2);
        WR.b(entityBox.d, entityBox.b, entityBox.c);
        WR.b(entityBox.a, entityBox.e, entityBox.f);
        T.b();

        WR.b(2);
        WR.b(entityBox.d, entityBox.b, entityBox.f);
        WR.b(entityBox.a, entityBox.e, entityBox.f);
        T.b();

        WR.b(2);
        WR.b(entityBox.d, entityBox.b, entityBox.c);
        WR.b(entityBox.a, entityBox.e, entityBox.c);
        T.b();

        WR.b(2);
        WR.b(entityBox.d, entityBox.b, entityBox.c);
        WR.b(entityBox.a, entityBox.b, entityBox.f);
        T.b();

        WR.b(2);
        WR.b(entityBox.d, entityBox.e, entityBox.c);
        WR.b(entityBox.a, entityBox.e, entityBox.f);
        T.b();

        GL11.glLineWidth(1.0F);

        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Same steps and RGBA colour order as drawWireBoxWidth.
     */
    public void drawWireBoxColored(nG box, float width, int color) {
        GL11.glPushMatrix();

        float red = (color >> 24 & 0xFF) / 255.0F;
        float green = (color >> 16 & 0xFF) / 255.0F;
        float blue = (color >> 8 & 0xFF) / 255.0F;
        float alpha = (color & 0xFF) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);

        GL11.glLineWidth(width);
        GL11.glColor4f(red, green, blue, alpha);
        drawWireBoxLines(box);
        GL11.glLineWidth(1.0F);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
    }

    /**
     * Emits filled quads between box corners built from a or d, b or e, c or f, using the caller's
     * current colour and state. A null box draws nothing. The fourth and fifth blocks each send
     * one face twice, the second time in reverse order, so that face has both windings.
     */
    public static void drawSolidBox(nG box) {
        if (box == null) {
            return;
        }
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glEnd();
    }

    /**
     * Draws the twelve edges of the box; a null box draws nothing.
     */
    public static void drawWireBoxLines(nG box) {
        if (box == null) {
            return;
        }
        // Closed ring on the b plane: five vertices, the last repeating the first so the strip
        // closes.
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glEnd();
        // Four separate segments join each b-plane corner to the e-plane corner above it.
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glEnd();
    }

    /**
     * Sends the eight box corners in six groups of eight vertices, each group bracketed by the
     * no-argument b() and d() calls on the shared buffer, then updates RenderCounter.
     */
    public void drawBoxQuads(nG box) {
        // The count is read before drawing and written back as that value plus one, so any change
        // made to it in between is overwritten.
        int counter = RenderCounter.getCount();

        final net.minecraft.client.cB buffer = fo.c.c();
        buffer.b();

        buffer.b(box.a, box.b, box.c);
        buffer.b(box.a, box.e, box.c);
        buffer.b(box.d, box.b, box.c);
        buffer.b(box.d, box.e, box.c);
        buffer.b(box.d, box.b, box.f);

        buffer.b(box.d, box.e, box.f);
        buffer.b(box.a, box.b, box.f);
        buffer.b(box.a, box.e, box.f);
        buffer.d();

        buffer.b();
        buffer.b(box.d, box.e, box.c);
        buffer.b(box.d, box.b, box.c);
        buffer.b(box.a, box.e, box.c);
        buffer.b(box.a, box.b, box.c);
        buffer.b(box.a, box.e, box.f);
        buffer.b(box.a, box.b, box.f);
        buffer.b(box.d, box.e, box.f);
        buffer.b(box.d, box.b, box.f);
        buffer.d();

        buffer.b();
        buffer.b(box.a, box.e, box.c);
        buffer.b(box.d, box.e, box.c);
        buffer.b(box.d, box.e, box.f);
        buffer.b(box.a, box.e, box.f);
        buffer.b(box.a, box.e, box.c);
        buffer.b(box.a, box.e, box.f);
        buffer.b(box.d, box.e, box.f);
        buffer.b(box.d, box.e, box.c);
        buffer.d();

        buffer.b();
        buffer.b(box.a, box.b, box.c);
        buffer.b(box.d, box.b, box.c);
        buffer.b(box.d, box.b, box.f);
        buffer.b(box.a, box.b, box.f);
        buffer.b(box.a, box.b, box.c);
        buffer.b(box.a, box.b, box.f);
        buffer.b(box.d, box.b, box.f);
        buffer.b(box.d, box.b, box.c);
        buffer.d();

        buffer.b();
        buffer.b(box.a, box.b, box.c);
        buffer.b(box.a, box.e, box.c);
        buffer.b(box.a, box.b, box.f);
        buffer.b(box.a, box.e, box.f);
        buffer.b(box.d, box.b, box.f);
        buffer.b(box.d, box.e, box.f);
        buffer.b(box.d, box.b, box.c);
        buffer.b(box.d, box.e, box.c);
        buffer.d();

        buffer.b();
        buffer.b(box.a, box.e, box.f);
        buffer.b(box.a, box.b, box.f);
        buffer.b(box.a, box.e, box.c);
        buffer.b(box.a, box.b, box.c);
        buffer.b(box.d, box.e, box.c);
        buffer.b(box.d, box.b, box.c);
        buffer.b(box.d, box.e, box.f);
        buffer.b(box.d, box.b, box.f);
        buffer.d();

        // The counter only advances when by.ay() returns non-null.
        if (by.ay() != null) {
            RenderCounter.setCount(counter + 1);
        }
    }

    /**
     * Fills the rectangle x..x2 by y..y2 with a java.awt.Color, whose 0..255 channels are divided
     * by 255; the corners are emitted in a loop, so either edge of each pair may be larger.
     */
    public static void drawColoredRect(int x, int y, int x2, int y2, Color color) {
        fe.l();
        fe.v();

        fe.a(770, 771, 1, 0);

        GL11.glPushMatrix();
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);

        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x2, y);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x, y2);
        GL11.glVertex2d(x2, y2);

        GL11.glEnd();

        fe.u();
        fe.k();
        GL11.glPopMatrix();
    }
}
