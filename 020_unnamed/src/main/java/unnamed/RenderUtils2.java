/*
 * Static drawing helpers for screen-space and world-space shapes, sent either straight through
 * GL11 or through the builder obtained from an fX instance. Packed int colors are unpacked in the
 * same way wherever they are split: alpha from bits 24-31, red from 16-23, green from 8-15 and
 * blue from 0-7, each divided by 255. The bordered, labeled and tab helpers are built from
 * drawHorizontalLine, drawVerticalLine, drawColoredRect, drawGradientRect and drawThickCircle, so
 * a change to one of those primitives carries into all of them. Shared state is the static
 * minecraft and axisLabels fields set in the static initializer, plus zLevel, which is the depth
 * of gradient and textured quads.
 */
package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.az;
import net.minecraft.client.cJ;
import net.minecraft.client.fX;
import net.minecraft.client.fZ;
import net.minecraft.client.fq;
import net.minecraft.id;
import net.minecraft.ut;

import org.lwjgl.opengl.GL11;

public class RenderUtils2
{
    /**
     * Assigned once from K.M() in the static initializer. getScaledResolution, drawBoxNameLabels
     * and the getInterpolated methods read it, so they depend on class initialization having
     * completed.
     */
    private static K minecraft;
    /**
     * Depth given to every vertex of drawGradientRect, drawGradientRectAlt and drawTexturedRect.
     * It starts at 0, and nothing in this class changes it.
     */
    protected static float zLevel;
    /**
     * Three suffixes filled by the static initializer. drawBoxNameLabels appends index 0 to d - a,
     * index 2 to f - c and index 1 to e - b.
     */
    private static final String[] axisLabels;

    /**
     * All members are static, so an instance carries no state.
     */
    public RenderUtils2()
    {
    }

    /*** Get the scaled resolution for the current display size. */
    public static cJ getScaledResolution()
    {
        // A new cJ is built on every call from minecraft and its r and s values, so callers get a
        // fresh object each time and nothing is cached.
        return new cJ(minecraft, minecraft.r, minecraft.s);
    }

    /**
     * Sends six batches of eight vertices, each opened with builder.b() and flushed with
     * context.b() on the static fX.c. drawBoxFaces sends these same 48 vertices in the same order,
     * but as one batch.
     */
    public static void drawBoxOutline(ut box)
    {
        fX context = fX.c;
        fZ builder = context.c();
        builder.b();
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.e, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.b, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.e, box.f);
        context.b();
        builder.b();
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.a, box.e, box.c);
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.e, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.d, box.b, box.f);
        context.b();
        builder.b();
        // This batch keeps every vertex on the e coordinate, and the next one repeats the same
        // corner order on b.
        builder.b(box.a, box.e, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.e, box.f);
        builder.b(box.a, box.e, box.f);
        builder.b(box.a, box.e, box.c);
        builder.b(box.a, box.e, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.d, box.e, box.c);
        context.b();
        builder.b();
        builder.b(box.a, box.b, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.b, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.b, box.f);
        builder.b(box.d, box.b, box.f);
        builder.b(box.d, box.b, box.c);
        context.b();
        builder.b();
        // The last two batches alternate b and e at each of the four a/d, c/f corners, in two
        // different corner orders.
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.e, box.c);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.e, box.f);
        builder.b(box.d, box.b, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.e, box.c);
        context.b();
        builder.b();
        builder.b(box.a, box.e, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.e, box.c);
        builder.b(box.a, box.b, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.e, box.f);
        builder.b(box.d, box.b, box.f);
        context.b();
    }

    /**
     * Builds a segments-sided loop around (centerX, centerY) by rotating one offset vector through
     * a fixed step, instead of calling sin and cos for every vertex. Example: segments = 4 gives a
     * step near π/2, so the offsets run roughly (radius, 0), (0, radius), (-radius, 0), (0,
     * -radius). When segments is 0 or less, the loop body never runs and no vertex is sent.
     */
    public static void drawCircleOutline(float centerX, float centerY, float radius, int segments, int color)
    {
        boolean timerEnabled = ElapsedTimer.enabled;
        float alpha = (float) (color >> 24 & 255) / 255.0F;
        float red = (float) (color >> 16 & 255) / 255.0F;
        float green = (float) (color >> 8 & 255) / 255.0F;
        float blue = (float) (color & 255) / 255.0F;
        // 6.2831852 is close to 2π, so angle is one segment's share of a full turn.
        float angle = (float) (6.2831852D / (double) segments);
        float cos = (float) Math.cos((double) angle);
        float sin = (float) Math.sin((double) angle);
        GL11.glColor4f(red, green, blue, alpha);
        float offsetX = radius;
        float offsetY = 0.0F;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        int segment = 0;

        while (segment < segments)
        {
            GL11.glVertex2f(offsetX + centerX, offsetY + centerY);
            // previousX keeps the x value from before the rotation. The y update needs that old x,
            // and using the already rotated x would distort the shape.
            float previousX = offsetX;
            offsetX = cos * offsetX - sin * offsetY;
            offsetY = sin * previousX + cos * offsetY;

            try
            {
                ++segment;

                // If ElapsedTimer.enabled was true on entry, the method returns right after the
                // first vertex. This skips glEnd and the state restore below.
                if (timerEnabled)
                {
                    return;
                }
            }
            catch (RenderException exception)
            {
                throw exception;
            }
        }

        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /*** Draw box wireframe. */
    public static void drawBoxWireframe(ut box)
    {
        // Sends three batches from fX.a(). The first two are closed five-vertex rings, one on the
        // b coordinate and one on e, each ending on its starting corner. The third has eight
        // vertices that pair the b and e versions of the four a/d, c/f corners. The int given to
        // builder.b is 3 for the rings and 1 for the pairing batch. drawBoxNameLabels repeats this
        // exact sequence before drawing its labels.
        fX context = fX.a();
        fZ builder = context.c();
        builder.b(3);
        builder.b(box.a, box.b, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.b, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.b, box.c);
        context.b();
        builder.b(3);
        builder.b(box.a, box.e, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.e, box.f);
        builder.b(box.a, box.e, box.f);
        builder.b(box.a, box.e, box.c);
        context.b();
        builder.b(1);
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.e, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.b, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.e, box.f);
        context.b();
    }

    /*** Draw box wireframe with size labels on three edges. */
    public static void drawBoxNameLabels(ut box)
    {
        // timerEnabled captures ElapsedTimer.enabled on entry. The last statement writes its
        // negation back only if id.au_2 is true after the third label.
        boolean timerEnabled = ElapsedTimer.enabled;
        fX context = fX.a();
        fZ builder = context.c();
        // These are the same three batches as drawBoxWireframe, all flushed before any label is
        // drawn.
        builder.b(3);
        builder.b(box.a, box.b, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.b, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.b, box.c);
        context.b();
        builder.b(3);
        builder.b(box.a, box.e, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.e, box.f);
        builder.b(box.a, box.e, box.f);
        builder.b(box.a, box.e, box.c);
        context.b();
        builder.b(1);
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.e, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.b, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.e, box.f);
        context.b();
        az font;
        fq.C();
        font = minecraft.H;

        float scale;
        // scale is fixed at 2.5, so the 1.6 floor never triggers. After the division below it is
        // 0.05. The same block repeats unchanged for each of the three labels.
        scale = 2.5F;
        if (scale < 1.6F)
        {
            scale = 1.6F;
        }

        int textColor = -28672;
        minecraft.aq();
        scale /= 50.0F;
        GL11.glPushMatrix();
        // The first label sits at d - 0.1, e - 0.5, c, with a zero-degree rotation about Y.
        GL11.glTranslatef((float) box.d - 0.1F, (float) box.e - 0.5F, (float) box.c);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(0, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(0, 1.0F, 0.0F, 0.0F);
        // The negative x and y scale flip those two axes of the text plane while z keeps its sign.
        // All three labels use this same transform.
        GL11.glScalef(-scale, -scale, scale);
        // These GLStateCache capability changes and the blending setup below are followed by
        // GLStateCache.restoreAll, which runs before each matrix pop.
        GLStateCache.setCapability(2896, false);
        GLStateCache.setCapability(2929, false);
        fX labelContext = fX.a();

        labelContext.c();
        GLStateCache.setCapability(3042, true);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // Adding a double to a String gives its decimal text. For example, d - a = 2.0 gives "2.0"
        // followed by axisLabels[0].
        String label = box.d - box.a + axisLabels[0];
        // This is the backdrop, drawn before the text so the text lands over it. The fill
        // 1593835520 is 0x5F000000, black at alpha 95/255, and the outline -16777216 is
        // 0xFF000000, opaque black. Horizontally it spans -2 to 2 + font.b(label), and vertically
        // -(minecraft.G.c + 1) to 2.
        drawRectOutline(-2, -(minecraft.G.c + 1), 2 + font.b(label), 2, 1, -16777216, 1593835520);
        font.a(label, -1.0F, -(minecraft.G.c - 1), -1);

        GLStateCache.restoreAll();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
        fq.D();

        fq.C();
        font = minecraft.H;

        scale = 2.5F;
        if (scale < 1.6F)
        {
            scale = 1.6F;
        }

        textColor = -28672;
        minecraft.aq();
        scale /= 50.0F;
        GL11.glPushMatrix();
        // The second label carries f - c. It is placed at d, e - 0.5, f - 0.1 and rotated -90
        // degrees about Y, so it faces a different way from the first.
        GL11.glTranslatef((float) box.d, (float) box.e - 0.5F, (float) box.f - 0.1F);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(0, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(-scale, -scale, scale);
        GLStateCache.setCapability(2896, false);
        GLStateCache.setCapability(2929, false);
        labelContext = fX.a();

        labelContext.c();
        GLStateCache.setCapability(3042, true);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // Index 2 goes with the f - c difference here, and the third label uses index 1 with e -
        // b.
        label = box.f - box.c + axisLabels[2];
        drawRectOutline(-2, -(minecraft.G.c + 1), 2 + font.b(label), 2, 1, -16777216, 1593835520);
        font.a(label, -1.0F, -(minecraft.G.c - 1), -1);

        GLStateCache.restoreAll();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
        fq.D();

        fq.C();
        font = minecraft.H;

        scale = 2.5F;
        if (scale < 1.6F)
        {
            scale = 1.6F;
        }

        textColor = -28672;
        minecraft.aq();
        scale /= 50.0F;
        GL11.glPushMatrix();
        // The third label sits 0.1 above b at the same d, f - 0.1 corner as the second, with the
        // same rotation.
        GL11.glTranslatef((float) box.d, (float) box.b + 0.1F, (float) box.f - 0.1F);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(0, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(-scale, -scale, scale);
        GLStateCache.setCapability(2896, false);
        GLStateCache.setCapability(2929, false);
        labelContext = fX.a();

        labelContext.c();
        GLStateCache.setCapability(3042, true);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        label = box.e - box.b + axisLabels[1];

        try
        {
            drawRectOutline(-2, -(minecraft.G.c + 1), 2 + font.b(label), 2, 1, -16777216, 1593835520);
            font.a(label, -1.0F, -(minecraft.G.c - 1), -1);
            GLStateCache.restoreAll();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            fq.D();

            // Returning here when id.au_2 is false leaves ElapsedTimer.enabled unchanged.
            if (!id.au_2)
            {
                return;
            }
        }
        catch (RenderException exception)
        {
            throw exception;
        }

        ElapsedTimer.enabled = !timerEnabled;
    }

    /*** Draw box faces. */
    public static void drawBoxFaces(ut box)
    {
        // Sends the same 48 vertices as drawBoxOutline's six batches, in the same order, but as
        // one batch opened once and flushed once by context.b(). The builder comes from a second
        // fX.a() call rather than from context.
        fX context = fX.a();
        fZ builder = fX.a().c();
        builder.b();
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.e, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.b, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.e, box.f);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.a, box.e, box.c);
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.e, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.d, box.b, box.f);
        builder.b(box.a, box.e, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.e, box.f);
        builder.b(box.a, box.e, box.f);
        builder.b(box.a, box.e, box.c);
        builder.b(box.a, box.e, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.d, box.e, box.c);
        builder.b(box.a, box.b, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.b, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.b, box.f);
        builder.b(box.d, box.b, box.f);
        builder.b(box.d, box.b, box.c);
        builder.b(box.a, box.b, box.c);
        builder.b(box.a, box.e, box.c);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.e, box.f);
        builder.b(box.d, box.b, box.f);
        builder.b(box.d, box.e, box.f);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.a, box.e, box.f);
        builder.b(box.a, box.b, box.f);
        builder.b(box.a, box.e, box.c);
        builder.b(box.a, box.b, box.c);
        builder.b(box.d, box.e, box.c);
        builder.b(box.d, box.b, box.c);
        builder.b(box.d, box.e, box.f);
        builder.b(box.d, box.b, box.f);
        context.b();
    }

    /**
     * Fills the quad between the two corners with one GL_QUADS draw. The vertices go top-right,
     * top-left, bottom-left, bottom-right. Example: color 0x80FF0000 unpacks to alpha 128/255 ≈
     * 0.50, red 1, green 0 and blue 0.
     */
    public static void drawFilledRect(float left, float top, float right, float bottom, int color)
    {
        float alpha = (float) (color >> 24 & 255) / 255.0F;
        float red = (float) (color >> 16 & 255) / 255.0F;
        float green = (float) (color >> 8 & 255) / 255.0F;
        float blue = (float) (color & 255) / 255.0F;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        // The color is set after the state changes and before glBegin so that all four vertices
        // take it. It is not reset afterwards, so the GL color stays at this value after return.
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d((double) right, (double) top);
        GL11.glVertex2d((double) left, (double) top);
        GL11.glVertex2d((double) left, (double) bottom);
        GL11.glVertex2d((double) right, (double) bottom);
        GL11.glEnd();
        GL11.glPopMatrix();
        // The restore always enables texturing and disables blending and line smoothing, whatever
        // their values were before the call.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /**
     * Draws one triangle whose first two vertices lie along top, from right to left, with the
     * third at (left + right, bottom). Example: left 10, right 30, top 0, bottom 20 puts the third
     * vertex at (40, 20).
     */
    public static void drawFilledTriangle(float left, float top, float right, float bottom, int color)
    {
        float alpha = (float) (color >> 24 & 255) / 255.0F;
        float red = (float) (color >> 16 & 255) / 255.0F;
        float green = (float) (color >> 8 & 255) / 255.0F;
        float blue = (float) (color & 255) / 255.0F;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_TRIANGLES);
        GL11.glVertex2d((double) right, (double) top);
        GL11.glVertex2d((double) left, (double) top);
        GL11.glVertex2d((double) (left + right), (double) bottom);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /**
     * Fills with fillColor through drawFilledRect first, then draws four GL_LINES segments in
     * outlineColor, so the outline lies over the fill. The eight vertices pair up as left edge,
     * right edge, top edge and bottom edge. glLineWidth is set to lineWidth and not reset, so
     * later line drawing inherits it.
     */
    public static void drawRectOutline(float left, float top, float right, float bottom, float lineWidth, int outlineColor, int fillColor)
    {
        drawFilledRect(left, top, right, bottom, fillColor);
        float alpha = (float) (outlineColor >> 24 & 255) / 255.0F;
        float red = (float) (outlineColor >> 16 & 255) / 255.0F;
        float green = (float) (outlineColor >> 8 & 255) / 255.0F;
        float blue = (float) (outlineColor & 255) / 255.0F;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glLineWidth(lineWidth);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d((double) left, (double) top);
        GL11.glVertex2d((double) left, (double) bottom);
        GL11.glVertex2d((double) right, (double) bottom);
        GL11.glVertex2d((double) right, (double) top);
        GL11.glVertex2d((double) left, (double) top);
        GL11.glVertex2d((double) right, (double) top);
        GL11.glVertex2d((double) left, (double) bottom);
        GL11.glVertex2d((double) right, (double) bottom);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /**
     * Sends twelve corner vertices straight through GL11 as one GL_LINE_LOOP, so each vertex joins
     * the next and the last joins the first. Unlike the other box helpers, it sets no color or
     * blend state and uses no builder.
     */
    public static void drawBoxEdges(ut box)
    {
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(box.a, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.d, box.e, box.f);
        GL11.glVertex3d(box.d, box.b, box.f);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.a, box.e, box.c);
        GL11.glVertex3d(box.d, box.b, box.c);
        GL11.glVertex3d(box.a, box.b, box.f);
        GL11.glVertex3d(box.d, box.e, box.c);
        GL11.glVertex3d(box.a, box.e, box.f);
        GL11.glEnd();
        GL11.glPopMatrix();
    }

    /**
     * Orders the endpoints, then fills a one-unit-tall rect whose right edge is endX + 1 so that
     * the end column is included. Example: startX 10 and endX 5 swap to 5 and 10, and the fill
     * covers x 5 to 11 and y to y + 1.
     */
    protected static void drawHorizontalLine(int startX, int endX, int y, int color)
    {
        if (endX < startX)
        {
            int swap = startX;
            startX = endX;
            endX = swap;
        }

        drawColoredRect(startX, y, endX + 1, y + 1, color);
    }

    /**
     * After ordering, the fill runs from startY + 1 to endY, so rows startY and endY stay
     * uncovered. In the bordered helpers, the horizontal lines cover those rows. Example: x 0,
     * startY 0, endY 11 fills x 0 to 1 and y 1 to 11.
     */
    protected static void drawVerticalLine(int x, int startY, int endY, int color)
    {
        if (endY < startY)
        {
            int swap = startY;
            startY = endY;
            endY = swap;
        }

        drawColoredRect(x, startY + 1, x + 1, endY, color);
    }

    /**
     * Reorders the corners so that left >= right and top >= bottom, then sends one four-vertex
     * batch through the static fX.c at z = 0. Example: (2, 3, 8, 9) becomes left 8, right 2, top
     * 9, bottom 3. Blending is on and texturing off only for the draw, and the GL color set here
     * is not reset.
     */
    public static void drawColoredRect(int left, int top, int right, int bottom, int color)
    {
        if (left < right)
        {
            int swap = left;
            left = right;
            right = swap;
        }

        if (top < bottom)
        {
            int swap = top;
            top = bottom;
            bottom = swap;
        }

        float alpha = (float) (color >> 24 & 255) / 255.0F;
        float red = (float) (color >> 16 & 255) / 255.0F;
        float green = (float) (color >> 8 & 255) / 255.0F;
        float blue = (float) (color & 255) / 255.0F;
        fX context = fX.c;
        fZ builder = context.c();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(red, green, blue, alpha);
        builder.b();
        builder.b((double) left, (double) bottom, 0.0D);
        builder.b((double) right, (double) bottom, 0.0D);
        builder.b((double) right, (double) top, 0.0D);
        builder.b((double) left, (double) top, 0.0D);
        context.b();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * startColor goes to builder.a before the two top vertices and endColor before the two bottom
     * ones. GL_SMOOTH shading is on during the flush, so color can vary between those two edges.
     * Alpha testing is off for the draw so that low-alpha fragments are not discarded. Afterwards
     * the shade model returns to GL_FLAT and alpha testing and texturing are switched back on.
     */
    public static void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor)
    {
        float startAlpha = (float) (startColor >> 24 & 255) / 255.0F;
        float startRed = (float) (startColor >> 16 & 255) / 255.0F;
        float startGreen = (float) (startColor >> 8 & 255) / 255.0F;
        float startBlue = (float) (startColor & 255) / 255.0F;
        float endAlpha = (float) (endColor >> 24 & 255) / 255.0F;
        float endRed = (float) (endColor >> 16 & 255) / 255.0F;
        float endGreen = (float) (endColor >> 8 & 255) / 255.0F;
        float endBlue = (float) (endColor & 255) / 255.0F;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        fX context = fX.c;
        fZ builder = context.c();
        builder.b();
        builder.a(startRed, startGreen, startBlue, startAlpha);
        builder.b((double) right, (double) top, (double) zLevel);
        builder.b((double) left, (double) top, (double) zLevel);
        builder.a(endRed, endGreen, endBlue, endAlpha);
        builder.b((double) left, (double) bottom, (double) zLevel);
        builder.b((double) right, (double) bottom, (double) zLevel);
        context.b();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void drawCenteredText(az font, String text, int x, int y, int color)
    {
        // x is treated as the center: half of font.b(text), truncated by integer division, is
        // subtracted first. Example: x 100 and font.b(text) 31 draw at 85.
        font.a(text, (float) (x - font.b(text) / 2), (float) y, color);
    }

    public static void drawText(az font, String text, int x, int y, int color)
    {
        font.a(text, (float) x, (float) y, color);
    }

    public static void drawTexturedRect(int x, int y, int u, int v, int width, int height)
    {
        // 0.00390625 is 1/256. u, v and the sizes are scaled by it before they become the last two
        // builder.a arguments. Example: u 16 with width 32 gives 0.0625 and 0.1875.
        float scaleU = 0.00390625F;
        float scaleV = 0.00390625F;
        fX context = fX.c;
        fZ builder = context.c();
        builder.b();
        builder.a((double) (x + 0), (double) (y + height), (double) zLevel, (double) ((float) (u + 0) * scaleU), (double) ((float) (v + height) * scaleV));
        builder.a((double) (x + width), (double) (y + height), (double) zLevel, (double) ((float) (u + width) * scaleU), (double) ((float) (v + height) * scaleV));
        builder.a((double) (x + width), (double) (y + 0), (double) zLevel, (double) ((float) (u + width) * scaleU), (double) ((float) (v + 0) * scaleV));
        builder.a((double) (x + 0), (double) (y + 0), (double) zLevel, (double) ((float) (u + 0) * scaleU), (double) ((float) (v + 0) * scaleV));
        context.b();
    }

    /**
     * Draws a one-unit border from left and top (included) to right and bottom (excluded), then
     * fills the inside shrunk by borderWidth. Example: (0, 0, 80, 12, 1) gives rows y 0 and y 11
     * across x 0 to 80, columns x 0 and x 79 over y 1 to 11, and a fill over x 1 to 79, y 1 to 11.
     * The border stays one unit thick whatever borderWidth is; borderWidth only moves the fill.
     */
    public static void drawBorderedRect(int left, int top, int right, int bottom, int borderWidth, int borderColor, int fillColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left, right - 1, top, borderColor);
        drawHorizontalLine(left, right - 1, bottom - 1, borderColor);
        drawColoredRect(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, fillColor);
    }

    /**
     * Same as drawBorderedRect except that the top and bottom lines run from left + 1 to right -
     * 2, which leaves the four corner units undrawn. Example: left 0 and right 80 cover x 1 to 79
     * on those rows.
     */
    public static void drawBorderedRectInset(int left, int top, int right, int bottom, int borderWidth, int borderColor, int fillColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left + 1, right - 2, top, borderColor);
        drawHorizontalLine(left + 1, right - 2, bottom - 1, borderColor);
        drawColoredRect(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, fillColor);
    }

    /**
     * The border of drawBorderedRectInset, with no fill.
     */
    public static void drawFrameOutline(int left, int top, int right, int bottom, int borderWidth, int borderColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left + 1, right - 2, top, borderColor);
        drawHorizontalLine(left + 1, right - 2, bottom - 1, borderColor);
    }

    /**
     * Pulls each side in by two units at the corners and adds a one-unit dot diagonally inside
     * each corner. The sides cover y top + 2 to bottom - 2, and the top and bottom rows cover x
     * left + 2 to right - 2. Each dot is a 1x1 rect, for example x left + 1 to left + 2 at y top +
     * 1.
     */
    public static void drawCornerFrame(int left, int top, int right, int bottom, int borderWidth, int borderColor, int fillColor)
    {
        drawVerticalLine(left, top + 1, bottom - 2, borderColor);
        drawVerticalLine(right - 1, top + 1, bottom - 2, borderColor);
        drawHorizontalLine(left + 2, right - 3, top, borderColor);
        drawHorizontalLine(left + 2, right - 3, bottom - 1, borderColor);
        drawHorizontalLine(left + 1, left + 1, top + 1, borderColor);
        drawHorizontalLine(right - 2, right - 2, top + 1, borderColor);
        drawHorizontalLine(right - 2, right - 2, bottom - 2, borderColor);
        drawHorizontalLine(left + 1, left + 1, bottom - 2, borderColor);
        drawColoredRect(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, fillColor);
    }

    /**
     * Uses drawBorderedRect's border with a drawGradientRect fill, where startColor goes to the
     * top edge and endColor to the bottom.
     */
    public static void drawBorderedRectEx(int left, int top, int right, int bottom, int borderWidth, int borderColor, int startColor, int endColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left, right - 1, top, borderColor);
        drawHorizontalLine(left, right - 1, bottom - 1, borderColor);
        drawGradientRect(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, startColor, endColor);
    }

    /**
     * The inset-corner border of drawBorderedRectInset, with the drawGradientRect fill.
     */
    public static void drawBorderedRectExInset(int left, int top, int right, int bottom, int borderWidth, int borderColor, int startColor, int endColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left + 1, right - 2, top, borderColor);
        drawHorizontalLine(left + 1, right - 2, bottom - 1, borderColor);
        drawGradientRect(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, startColor, endColor);
    }

    /**
     * Uses drawBorderedRect's border with a drawThickCircle fill, which layers drawGradientRect
     * repeatedly over the same inner rect.
     */
    public static void drawBorderedRectExAlt(int left, int top, int right, int bottom, int borderWidth, int borderColor, int startColor, int endColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left, right - 1, top, borderColor);
        drawHorizontalLine(left, right - 1, bottom - 1, borderColor);
        drawThickCircle(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, startColor, endColor);
    }

    /**
     * Inset-corner border with the drawThickCircle fill. drawCenteredLabel draws its box through
     * this method.
     */
    public static void drawBorderedRectExAltInset(int left, int top, int right, int bottom, int borderWidth, int borderColor, int startColor, int endColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left + 1, right - 2, top, borderColor);
        drawHorizontalLine(left + 1, right - 2, bottom - 1, borderColor);
        drawThickCircle(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, startColor, endColor);
    }

    /**
     * Calls drawGradientRect on the same rect 45 times, with pass running from -5 up to 39. Each
     * call blends over the ones before it, so translucent colors build up. Example:
     * drawCenteredLabel's start color 555844441 has alpha 33/255 ≈ 0.13, but after 45 layers its
     * coverage is about 1 - 0.87^45 ≈ 0.998.
     */
    public static void drawThickCircle(int left, int top, int right, int bottom, int startColor, int endColor)
    {
        int pass = -5;

        while (true)
        {
            try
            {
                if (pass < 40)
                {
                    drawGradientRect(left, top, right, bottom, startColor, endColor);
                    ++pass;
                }
                else
                {
                    return;
                }
            }
            catch (RenderException exception)
            {
                throw exception;
            }
        }
    }

    /**
     * Makes the same draw calls as drawBorderedRectInset.
     */
    public static void drawInsetRectFrame(int left, int top, int right, int bottom, int borderWidth, int borderColor, int fillColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left + 1, right - 2, top, borderColor);
        drawHorizontalLine(left + 1, right - 2, bottom - 1, borderColor);
        drawColoredRect(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, fillColor);
    }

    /**
     * Splits color by side rather than by row: outerColor goes to the two right vertices and
     * innerColor to the two left ones. Blend, alpha-test and shade-model handling match
     * drawGradientRect.
     */
    protected static void drawGradientRectAlt(int left, int top, int right, int bottom, int outerColor, int innerColor)
    {
        float outerAlpha = (outerColor >> 24 & 255) / 255.0F;
        float outerRed = (outerColor >> 16 & 255) / 255.0F;
        float outerGreen = (outerColor >> 8 & 255) / 255.0F;
        float outerBlue = (outerColor & 255) / 255.0F;
        float innerAlpha = (innerColor >> 24 & 255) / 255.0F;
        float innerRed = (innerColor >> 16 & 255) / 255.0F;
        float innerGreen = (innerColor >> 8 & 255) / 255.0F;
        float innerBlue = (innerColor & 255) / 255.0F;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        fX context = fX.c;
        fZ builder = context.c();
        builder.b();
        builder.a(outerRed, outerGreen, outerBlue, outerAlpha);
        builder.b((double) right, (double) top, (double) zLevel);
        builder.a(innerRed, innerGreen, innerBlue, innerAlpha);
        builder.b((double) left, (double) top, (double) zLevel);
        builder.b((double) left, (double) bottom, (double) zLevel);
        builder.a(outerRed, outerGreen, outerBlue, outerAlpha);
        builder.b((double) right, (double) bottom, (double) zLevel);
        context.b();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Steps degree from 0 to 360 inclusive, giving 361 vertices. The x offset comes from sin and
     * the y offset from cos, so the first vertex lies radius units along +y from the center and
     * degree 360 comes back close to it. filled picks the glBegin mode: 6 when true, 2 when false.
     */
    public static void drawCircleAt(int centerX, int centerY, double radius, int color, boolean filled)
    {
        boolean timerEnabled = ElapsedTimer.enabled;
        float red = (float) (color >> 16 & 255) / 255.0F;
        float green = (float) (color >> 8 & 255) / 255.0F;
        float blue = (float) (color & 255) / 255.0F;
        float alpha = (float) (color >> 24 & 255) / 255.0F;
        int mode;

        try
        {
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(red, green, blue, alpha);
            mode = filled ? 6 : 2;
        }
        catch (RenderException exception)
        {
            throw exception;
        }

        GL11.glBegin(mode);
        int degree = 0;

        while (degree <= 360)
        {
            double offsetX = Math.sin((double) degree * 3.141526D / 180.0D) * radius;
            double offsetY = Math.cos((double) degree * 3.141526D / 180.0D) * radius;

            try
            {
                GL11.glVertex2d((double) centerX + offsetX, (double) centerY + offsetY);
                ++degree;

                // As in drawCircleOutline, if ElapsedTimer.enabled was true on entry the method
                // returns after the first vertex, which skips glEnd and the state restore.
                if (timerEnabled)
                {
                    return;
                }
            }
            catch (RenderException exception)
            {
                throw exception;
            }
        }

        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static double lerp(double start, double end, double progress)
    {
        // A linear blend: progress 0 returns start, 1 returns end, and values outside 0..1
        // extrapolate. Example: lerp(10, 20, 0.25) = 10 + 10 * 0.25 = 12.5.
        return start + (end - start) * progress;
    }

    public static double getInterpolatedX()
    {
        // Blends minecraft.A.M toward minecraft.A.m by minecraft.t.d. The Y and Z versions use N/n
        // and O/o with the same factor.
        return lerp(minecraft.A.M, minecraft.A.m, (double) minecraft.t.d);
    }

    public static double getInterpolatedY()
    {
        return lerp(minecraft.A.N, minecraft.A.n, (double) minecraft.t.d);
    }

    public static double getInterpolatedZ()
    {
        return lerp(minecraft.A.O, minecraft.A.o, (double) minecraft.t.d);
    }

    /**
     * Uses the drawBorderedRect layout plus text centered in the box. textX subtracts half of
     * G.b(text) from the horizontal middle, and the text sits 4 above the vertical middle.
     * Example: left 0, right 100, G.b(text) 30, top 0, bottom 20 give textX 35 and text y 6. It
     * reads K.M() on each call instead of the minecraft field.
     */
    public static void drawLabeledBox(String text, int left, int top, int right, int bottom, int borderWidth, int borderColor, int fillColor, int textColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left, right - 1, top, borderColor);
        drawHorizontalLine(left, right - 1, bottom - 1, borderColor);
        drawColoredRect(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, fillColor);
        int textX = right - (right - left) / 2 - K.M().G.b(text) / 2;
        int centerY = bottom - (bottom - top) / 2;
        K.M().G.a(text, textX, centerY - 4, textColor);
    }

    /**
     * Same text centering as drawLabeledBox, over a drawGradientRect fill.
     */
    public static void drawLabeledBoxEx(String text, int left, int top, int right, int bottom, int borderWidth, int borderColor, int startColor, int endColor, int textColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left, right - 1, top, borderColor);
        drawHorizontalLine(left, right - 1, bottom - 1, borderColor);
        drawGradientRect(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, startColor, endColor);
        int textX = right - (right - left) / 2 - K.M().G.b(text) / 2;
        int centerY = bottom - (bottom - top) / 2;
        K.M().G.a(text, textX, centerY - 4, textColor);
    }

    /**
     * Same text centering as drawLabeledBox, over the drawThickCircle fill.
     */
    public static void drawLabeledBoxAlt(String text, int left, int top, int right, int bottom, int borderWidth, int borderColor, int startColor, int endColor, int textColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left, right - 1, top, borderColor);
        drawHorizontalLine(left, right - 1, bottom - 1, borderColor);
        drawThickCircle(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, startColor, endColor);
        int textX = right - (right - left) / 2 - K.M().G.b(text) / 2;
        int centerY = bottom - (bottom - top) / 2;
        K.M().G.a(text, textX, centerY - 4, textColor);
    }

    /**
     * Inset-corner border with the drawThickCircle fill and the same text centering.
     */
    public static void drawLabeledBoxInset(String text, int left, int top, int right, int bottom, int borderWidth, int borderColor, int startColor, int endColor, int textColor)
    {
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);
        drawHorizontalLine(left + 1, right - 2, top, borderColor);
        drawHorizontalLine(left + 1, right - 2, bottom - 1, borderColor);
        drawThickCircle(left + borderWidth, top + borderWidth, right - borderWidth, bottom - borderWidth, startColor, endColor);
        int textX = right - (right - left) / 2 - K.M().G.b(text) / 2;
        int centerY = bottom - (bottom - top) / 2;
        K.M().G.a(text, textX, centerY - 4, textColor);
    }

    /**
     * A fixed 80 by 12 bordered tag. The fill 1124073472 is 0x43000000, black at alpha 67/255. The
     * text starts 3 right and 2 down from x, y, with color 0xFFFFFF.
     */
    public static void drawTagLabel(String text, int x, int y)
    {
        drawBorderedRect(x, y, x + 80, y + 12, 1, -16777216, 1124073472);
        K.M().G.a(text, x + 3, y + 2, 16777215);
    }

    /**
     * Fills the 80 by 12 body without a border, then a 6-wide strip from x + 80 to x + 86. The
     * strip color is -117375232, which is 0xF900FF00 (alpha 249, full green), when active.
     * Otherwise it is -100728832, which is 0xF9FF0000 (alpha 249, full red).
     */
    public static void drawTabLabel(String text, int x, int y, boolean active)
    {
        int tabLeft;
        int tabRight;
        int tabBottom;
        int tabColor;
        try
        {
            drawColoredRect(x, y, x + 80, y + 12, 1124073472);
            tabLeft = x + 80;
            tabRight = x + 86;
            tabBottom = y + 12;
            tabColor = active ? -117375232 : -100728832;
        }
        catch (RenderException exception)
        {
            throw exception;
        }

        drawColoredRect(tabLeft, y, tabRight, tabBottom, tabColor);
        K.M().G.a(text, x + 3, y + 2, 16777215);
    }

    /**
     * Identical to drawTabLabel except that the body comes from drawBorderedRect, which adds the
     * one-unit black border.
     */
    public static void drawTabLabelShadowed(String text, int x, int y, boolean active)
    {
        int tabLeft;
        int tabRight;
        int tabBottom;

        int tabColor;
        try
        {
            drawBorderedRect(x, y, x + 80, y + 12, 1, -16777216, 1124073472);
            tabLeft = x + 80;
            tabRight = x + 86;
            tabBottom = y + 12;
            tabColor = active ? -117375232 : -100728832;
        }
        catch (RenderException exception)
        {
            throw exception;
        }

        drawColoredRect(tabLeft, y, tabRight, tabBottom, tabColor);
        K.M().G.a(text, x + 3, y + 2, 16777215);
    }

    /**
     * The box is 12 high and spans left to right + 4, while the text centering uses left and right
     * without the extra 4. centerY reduces to top + 6, so the text is drawn at y top + 2. Example:
     * left 0, right 100 and G.b(text) 40 give textX 30.
     */
    public static void drawCenteredLabel(String text, int left, int top, int right)
    {
        drawBorderedRectExAltInset(left, top, right + 4, top + 12, 1, -12763843, 555844441, -16173564);
        int textX = right - (right - left) / 2 - K.M().G.b(text) / 2;
        int centerY = top + 12 - (top + 12 - top) / 2;
        K.M().G.a(text, textX, centerY - 4, 14277081);
    }

    static
    {
        // Builds axisLabels by XOR-ing each entry of encoded character by character, then reads
        // K.M() into minecraft. Class initialization sets both fields before any static method
        // here can run.
        String[] decoded = new String[3];
        String[] encoded = new String[] {"", "", ""};

        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            int position = 0;

            // Each character is XORed with a rotating five-value key.
            while (position < chars.length) {
                int key;
                // The key depends only on position % 5, and position resets to 0 for each string,
                // so every string starts from the first key.
                switch (position % 5)
                {
                    case 0:
                        key = 16;
                        break;
                    case 1:
                        key = 34;
                        break;
                    case 2:
                        key = 108;
                        break;
                    case 3:
                        key = 116;
                        break;
                    default:
                        key = 110;
                }

                chars[position] = (char) (chars[position] ^ key);
                ++position;
            }

            // Interning stores the canonical pooled instance of each label.
            decoded[index] = (new String(chars)).intern();
        }

        axisLabels = decoded;
        minecraft = K.M();
    }
}
