/*
 * Static helpers that pack and unpack 32-bit ARGB colours and draw axis-aligned boxes in world
 * space. Most box helpers set GL11 state directly (blending, line smoothing, no texturing, no
 * depth test or depth writes), draw translucent faces with drawBoxFaces and then faint black edges
 * with drawBoxLines, and finally turn texturing, depth test and depth writes back on, leaving
 * blending and line smoothing enabled for the caller. drawBlockBox and drawEntityBounds instead
 * bracket their work with a matrix push/pop and GLStateCache calls undone by
 * GLStateCache.restoreAll, and draw ut boxes through RenderUtils2. Each low-level draw takes the
 * vertex sink from fX.a().c() and emits points in groups, each opened by a vb.b call and closed by
 * context.b(). Nothing is stored between calls apart from the GL state left behind.
 */
package unnamed;

import net.minecraft.client.ie;
import net.minecraft.id;
import net.minecraft.ub;
import net.minecraft.ut;

import net.minecraft.client.K;
import net.minecraft.client.fX;
import net.minecraft.client.fZ;

import org.lwjgl.opengl.GL11;

/**
 * Holds no fields; every member is static, so the helpers can be called without an instance.
 */
public class BoxRenderer2 {

    /**
     * Shifts each component into its byte: alpha to bits 24–31, red 16–23, green 8–15, blue 0–7.
     * Inputs are not masked, so each must lie in 0..255 or its bits land in the neighbouring
     * channel. Example: (255, 128, 0, 255) gives 0xFFFF8000.
     */
    public static int toArgb(int red, int green, int blue, int alpha) {
        return 0 | ((alpha << 24) | (red << 16) | (green << 8) | blue);
    }

    /**
     * The shift happens before the mask, and the mask is required because >> keeps the sign, so an
     * alpha of 128 or more would otherwise give a negative value. The byte is divided by 255 in
     * float, giving 0.0–1.0, then widened to double; 0x80FFFFFF gives 128/255, about 0.502.
     */
    public static double alphaOf(int value) {
        return (value >> 24 & 0xFF) / 255.0f;
    }

    /**
     * Same scheme as alphaOf for bits 16–23; 0x00FF0000 gives 1.0.
     */
    public static double redOf(int value) {
        return (value >> 16 & 0xFF) / 255.0f;
    }

    /**
     * Same scheme for bits 8–15.
     */
    public static double greenOf(int value) {
        return (value >> 8 & 0xFF) / 255.0f;
    }

    /**
     * The low byte needs only the mask, no shift.
     */
    public static double blueOf(int value) {
        return (value & 0xFF) / 255.0f;
    }

    /**
     * Emits the full wireframe of drawBoxLines plus a fourth group of 24 points. Read two at a
     * time, as the vertical-edge group is, these give both diagonals of each of the six faces, so
     * every face is crossed with an X.
     */
    public static void drawOutlinedBox(BoundingBox2 boundingBox) {
        fX context = fX.a();
        fZ vb = context.c();
        // The first two groups list five points that visit the four corners of the bottom, then
        // the top rectangle, and return to the first, which closes the loop.
        vb.b(3);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        context.b();
        vb.b(3);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        context.b();
        // Eight points in min/max pairs that differ only in Y, one pair per vertical edge.
        vb.b(1);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        context.b();
        // Each pair here joins opposite corners of one face; for example the first pair joins
        // (minX, minY, minZ) to (minX, maxY, maxZ) on the minX face.
        vb.b(1);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        context.b();
    }

    /**
     * Draws the twelve box edges only: a closed bottom loop, a closed top loop and the four
     * verticals. The point order matches the first three groups of drawOutlinedBox, so a change to
     * one should be mirrored in the other.
     */
    public static void drawBoxLines(BoundingBox2 boundingBox) {
        fX context = fX.a();
        fZ vb = context.c();
        vb.b(3);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        context.b();
        vb.b(3);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        context.b();
        vb.b(1);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        context.b();
    }

    /**
     * Six groups of eight points. Taken four at a time, groups one and two cover the minZ and maxZ
     * faces, three the top, four the bottom, and five and six the minX and maxX faces. Each face
     * is listed twice, once per turning direction.
     */
    public static void drawBoxFaces(BoundingBox2 boundingBox) {

        fX context = fX.a();
        fZ vb = context.c();

        vb.b();
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        context.b();

        // The same corners as the previous group, with each pair swapped and adjacent pairs
        // exchanged, so these two faces are listed again turning the other way.
        vb.b();
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        context.b();

        vb.b();
        // The first four points circle the top face one way and the last four circle it back the
        // other way.
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        context.b();

        vb.b();
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        context.b();

        vb.b();
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        context.b();

        vb.b();
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        vb.b(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        vb.b(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        vb.b(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        context.b();
    }

    /**
     * Fills and outlines a box one block wide centred on x and z, from y + 0.1 up to y + 2.0.
     * Example: (10, 64, -3) gives corners (9.5, 64.1, -3.5) and (10.5, 66.0, -2.5).
     */
    public static void drawBoxAt(double x, double y, double z, float k, float a, float r, float g) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(0.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // With depth testing off and depth writes disabled, the box shows through nearer geometry
        // and does not hide anything drawn after it.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // The arguments a, r and g fill the red, green and blue channels in that order, and alpha
        // is fixed at 0.2 so the faces stay see-through.
        GL11.glColor4f(a, r, g, 0.2f);
        drawBoxFaces(new BoundingBox2(x - 0.5, y + 0.1, z - 0.5, x + 0.5, y + 2.0, z + 0.5));
        // Edges are black at the same low alpha, so they only darken the outline slightly.
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.2f);
        drawBoxLines(new BoundingBox2(x - 0.5, y + 0.1, z - 0.5, x + 0.5, y + 2.0, z + 0.5));
        // Turns depth writes, texturing and depth testing back on, but not blending or line
        // smoothing, which stay enabled for later drawing.
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Like drawBoxAt, but width is a half-extent and height is added on top. Example: width 0.3
     * and height 1.8 at y = 64 give a box 0.6 across in X and Z, from 64.1 up to 66.05.
     */
    public static void drawBoxSized(double x, double y, double z, double height, double width, float a, float r, float g) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(0.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glColor4f(a, r, g, 0.2f);
        drawBoxFaces(new BoundingBox2(x - width, y + 0.1, z - width, x + width, y + height + 0.25, z + width));
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.2f);
        drawBoxLines(new BoundingBox2(x - width, y + 0.1, z - width, x + width, y + height + 0.25, z + width));
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Covers exactly the block cell from (x, y, z) to (x + 1, y + 1, z + 1). The larger corner is
     * passed first, which does not change the picture: the helpers use every min/max combination,
     * and drawBoxFaces lists each face in both turning directions.
     */
    public static void drawUnitBox(double x, double y, double z, float a, float r, float g) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(0.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glColor4f(a, r, g, 0.2f);
        drawBoxFaces(new BoundingBox2(x + 1.0, y + 1.0, z + 1.0, x, y, z));
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.2f);
        drawBoxLines(new BoundingBox2(x + 1.0, y + 1.0, z + 1.0, x, y, z));
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Draws a one-block ut box at (x, y, z) in the colour given by width, r and g. Faces use alpha
     * 0.101 and edges use alpha 1.0. When expand is true, a box first passed through ut.d with
     * 0.05 on each axis is drawn, and the plain box follows only if ElapsedTimer.enabled is set.
     */
    public static void drawBlockBox(double x, double y, double z, float width, float r, float g, boolean expand) {
        double cx = x;
        double cy = y;
        double cz = z;

        ut axisalignedbb;

        if (expand) {
            // Lowering cy before either box is built means that, when the flag lets the second box
            // be drawn, it also sits 0.06 lower.
            cy -= 0.06;
            GL11.glPushMatrix();
            // GLStateCache records these changes so that restoreAll can undo them; the matrix
            // push/pop around them keeps any matrix change from leaking to the caller.
            GLStateCache.enableCapability(3042);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GLStateCache.disableCapability(2896);
            GLStateCache.disableCapability(3553);
            GLStateCache.enableCapability(2848);
            GLStateCache.disableCapability(2929);
            GL11.glDepthMask(false);
            axisalignedbb = new ut(cx, cy, cz, cx + 1, cy + 1, cz + 1);
            GL11.glColor4d(width, r, g, 0.101);
            RenderUtils2.drawBoxFaces(axisalignedbb.d(0.05d, 0.05d, 0.05d));
            GL11.glColor4d(width, r, g, 1.0);
            GL11.glLineWidth(1F);
            RenderUtils2.drawBoxWireframe(axisalignedbb.d(0.05d, 0.05d, 0.05d));
            // Line width ends at 2 and is not restored, so later line drawing inherits it.
            GL11.glLineWidth(1.4F);
            GL11.glLineWidth(2F);
            // Restoring the cached state comes before depth writes are turned back on and the
            // matrix is popped, the reverse of the setup order.
            GLStateCache.restoreAll();
            GL11.glDepthMask(true);
            GL11.glPopMatrix();

            // the plain box is drawn on top only while the flag is set
            if (!ElapsedTimer.enabled) {
                return;
            }
        }

        GL11.glPushMatrix();
        GLStateCache.enableCapability(3042);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GLStateCache.disableCapability(2896);
        GLStateCache.disableCapability(3553);
        GLStateCache.enableCapability(2848);
        GLStateCache.disableCapability(2929);
        GL11.glDepthMask(false);
        axisalignedbb = new ut(cx, cy, cz, cx + 1, cy + 1, cz + 1);
        GL11.glColor4d(width, r, g, 0.101);
        // The faces use the box passed through ut.d with zero on each axis, while the edges use
        // axisalignedbb itself.
        RenderUtils2.drawBoxFaces(axisalignedbb.d(0.0d, 0.0d, 0.0d));
        GL11.glColor4d(width, r, g, 1.0);
        GL11.glLineWidth(1F);
        RenderUtils2.drawBoxWireframe(axisalignedbb);
        GL11.glLineWidth(1.4F);
        GL11.glLineWidth(2F);
        GLStateCache.restoreAll();
        GL11.glDepthMask(true);
        GL11.glPopMatrix();
    }

    /**
     * Grows the block cell by 0.1 on every side, giving a 1.2-wide cube from (x - 0.1, y - 0.1, z
     * - 0.1) to (x + 1.1, y + 1.1, z + 1.1).
     */
    public static void drawExpandedBox(double x, double y, double z, float a, float r, float g) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(0.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glColor4f(a, r, g, 0.2f);
        drawBoxFaces(new BoundingBox2(x + 1.1, y + 1.1, z + 1.1, x - 0.1, y - 0.1, z - 0.1));
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.2f);
        drawBoxLines(new BoundingBox2(x + 1.1, y + 1.1, z + 1.1, x - 0.1, y - 0.1, z - 0.1));
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Same unit cell as drawUnitBox, with the colour fixed instead of passed in.
     */
    public static void drawGreenBox(double x, double y, double z) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(0.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // Green is given as 255.0f on glColor4f's float scale, where 1.0 is already full strength.
        GL11.glColor4f(0.0f, 255.0f, 0.0f, 0.2f);
        drawBoxFaces(new BoundingBox2(x + 1.0, y + 1.0, z + 1.0, x, y, z));
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.2f);
        drawBoxLines(new BoundingBox2(x + 1.0, y + 1.0, z + 1.0, x, y, z));
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Shrinks the block cell by 0.2 on every side, giving a 0.6-wide cube centred in the block.
     * The colour comes from k, a and r.
     */
    public static void drawSmallBox(double x, double y, double z, float k, float a, float r) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(0.5f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glColor4f(k, a, r, 0.2f);
        drawBoxFaces(new BoundingBox2(x + 0.8, y + 0.8, z + 0.8, x + 0.2, y + 0.2, z + 0.2));
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.2f);
        drawBoxLines(new BoundingBox2(x + 0.8, y + 0.8, z + 0.8, x + 0.2, y + 0.2, z + 0.2));
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Builds a footprint one block wide and deep from entity.g(), offset by ie.e, ie.f and ie.g.
     * The footprint is widened or shifted when entity.p, o, q or n is non-null, and is then drawn
     * like the expanded box in drawBlockBox.
     */
    public static void drawEntityBounds(ub entity, float k, float a, float r) {

        double minX = entity.g().a() - ie.e;
        double minY = entity.g().b() - ie.f;
        double minZ = entity.g().c() - ie.g;
        double maxX = minX + 1.0;
        double maxZ = minZ + 1.0;

        entity.d();

        // With p set, minX moves down a block and maxX is taken from p's own position plus 2, not
        // from this entity's.
        if(entity.p != null){
            minX -= 1.0;
            maxX = entity.p.g().a() - ie.e + 2.0;
        }

        // Example: minX 5 and minZ 7 with o and q set give X 5..7 and Z 7..9, a box two blocks by
        // two.
        if(entity.o != null){
            maxX += 1.0;
        }

        if(entity.q != null){
            maxZ += 1.0;
        }

        // Each of these adjustments applies to the bounds as left by the checks before it, so the
        // order of the four checks matters.
        if(entity.n != null){
            maxZ -= 2.0;
            minZ += 1.0;
        }

        // Only the bottom is lowered by 0.06; the height stays one block.
        minY -= 0.06;
        double maxY = minY + 1.0;

        GL11.glPushMatrix();
        GLStateCache.enableCapability(3042);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GLStateCache.disableCapability(2896);
        GLStateCache.disableCapability(3553);
        GLStateCache.enableCapability(2848);
        GLStateCache.disableCapability(2929);
        GL11.glDepthMask(false);
        ut axisalignedbb = new ut(minX, minY, minZ, maxX, maxY, maxZ);
        GL11.glColor4d(k, a, r, 0.101);
        // Both the faces and the edges use the box after ut.d with 0.05, so they line up, unlike
        // the plain path in drawBlockBox.
        RenderUtils2.drawBoxFaces(axisalignedbb.d(0.05d, 0.05d, 0.05d));
        GL11.glColor4d(k, a, r, 1.0);
        GL11.glLineWidth(1F);
        RenderUtils2.drawBoxWireframe(axisalignedbb.d(0.05d, 0.05d, 0.05d));
        GL11.glLineWidth(1.4F);
        GL11.glLineWidth(2F);
        GLStateCache.restoreAll();
        GL11.glDepthMask(true);
        GL11.glPopMatrix();
    }

    /**
     * Empty; calling it has no effect.
     */
    public static void preRender(id item) {

    }

    /**
     * Empty; calling it has no effect.
     */
    public static void postRender(id item) {

    }

    /**
     * Returns early unless K.M().A and K.M().v are both non-null. Otherwise it takes A's m, n and
     * o as a centre and passes a cube 200 units out on each axis to K.M().w.a.
     */
    public static void refreshRenderArea(){
        if(K.M().A == null || K.M().v == null)
            return;

        // The int casts truncate toward zero, so 10.7 gives 10 and -10.7 gives -10. A centre X of
        // 10 therefore passes -190 and 210.
        final int x = (int) K.M().A.m;
        final int y = (int) K.M().A.n;
        final int z = (int) K.M().A.o;

        K.M().w.a(x - 200, y - 200, z - 200, x + 200, y + 200, z + 200);
    }
}
