package renronor;

import net.minecraft.nG;

import org.lwjgl.opengl.GL11;

public class DrawUtils {
    public static void drawTrapezoid(double x1, double y1, double x2, double y2, int color) {
        // color is ARGB with alpha in the top byte. The mask after each shift keeps the value in
        // 0–255 even when the sign bit is set: 0x80FF0000 gives a ≈ 0.502, r = 1, g = b = 0. A
        // color written without an alpha byte, such as 0xFF0000, has alpha 0 and vanishes wherever
        // SRC_ALPHA blending is on.
        float a = ((color >> 24) & 0xff) / 255F;
        float r = ((color >> 16) & 0xff) / 255F;
        float g = ((color >> 8) & 0xff) / 255F;
        float b = (color & 0xff) / 255F;

        net.minecraft.client.fe.l();
        net.minecraft.client.fe.a(770, 771, 1, 0);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
        GL11.glEnable(GL11.GL_POINT_SMOOTH);
        GL11.glEnable(GL11.GL_BLEND);
        {
            GL11.glColor4f(r, g, b, a);
            GL11.glBegin(GL11.GL_QUADS);
            {
                // The top edge at y1 runs from x1 + 1 to x2 + 1.3, and the bottom edge at y2 runs
                // from x1 - 1.3 to x2 - 1. With x1 = 0 and x2 = 10 that is 1..11.3 on top and
                // -1.3..9 below, so both edges are 10.3 long and both sides lean the same way.
                GL11.glVertex2d(x2 + 1.300000011920929, y1);
                GL11.glVertex2d(x1 + 1.0, y1);
                GL11.glVertex2d(x1 - 1.300000011920929, y2);
                GL11.glVertex2d(x2 - 1.0, y2);
            }
            GL11.glEnd();
        }
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
        GL11.glDisable(GL11.GL_POINT_SMOOTH);


        // Blending is switched off here whatever it was before.
        GL11.glDisable(GL11.GL_BLEND);
        net.minecraft.client.fe.k();
        GL11.glPopMatrix();
    }

    /**
     * startColor lands on the y0 edge and endColor on the y1 edge. Afterwards state is set to
     * fixed values: texturing on, blending and line smoothing off, shade model flat (7424).
     */
    public static void drawVerticalGradient(double x0, double y0, double x1, double y1, int startColor, int endColor) {
        float f = (float) (startColor >> 24 & 255) / 255.0f;
        float f1 = (float) (startColor >> 16 & 255) / 255.0f;
        float f2 = (float) (startColor >> 8 & 255) / 255.0f;
        float f3 = (float) (startColor & 255) / 255.0f;
        float f4 = (float) (endColor >> 24 & 255) / 255.0f;
        float f5 = (float) (endColor >> 16 & 255) / 255.0f;
        float f6 = (float) (endColor >> 8 & 255) / 255.0f;
        float f7 = (float) (endColor & 255) / 255.0f;
        GL11.glEnable(GL11.GL_BLEND);
        // Texturing is off so the quad shows vertex colors rather than the bound texture.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // Smooth shading (7425) is what blends the two colors across the quad. Under flat shading
        // a GL_QUADS quad takes the color of its last vertex, here endColor.
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(f1, f2, f3, f);
        GL11.glVertex2d(x1, y0);
        GL11.glVertex2d(x0, y0);
        GL11.glColor4f(f5, f6, f7, f4);
        GL11.glVertex2d(x0, y1);
        GL11.glVertex2d(x1, y1);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    /**
     * startColor lands on the x0 edge and endColor on the x1 edge. Otherwise this matches
     * drawVerticalGradient.
     */
    public static void drawHorizontalGradient(double x0, double y0, double x1, double y1, int startColor, int endColor) {
        float f = (float) (startColor >> 24 & 255) / 255.0f;
        float f1 = (float) (startColor >> 16 & 255) / 255.0f;
        float f2 = (float) (startColor >> 8 & 255) / 255.0f;
        float f3 = (float) (startColor & 255) / 255.0f;
        float f4 = (float) (endColor >> 24 & 255) / 255.0f;
        float f5 = (float) (endColor >> 16 & 255) / 255.0f;
        float f6 = (float) (endColor >> 8 & 255) / 255.0f;
        float f7 = (float) (endColor & 255) / 255.0f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(f1, f2, f3, f);
        GL11.glVertex2d(x0, y0);
        GL11.glVertex2d(x0, y1);
        GL11.glColor4f(f5, f6, f7, f4);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x1, y0);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    /** A rectangle filled with one colour and edged with another (a line of width 1). */
    public static void drawBorderedRect(float x, float y, float x2, float y2, int borderColor, int fillColor) {
        RenderUtils.drawOutlinedRect(x, y, x2, y2, 1.0f, borderColor, fillColor);
    }

    public static void fillRect(double x0, double y0, double x1, double y1, int color) {
        double i;

        // The swaps put the larger x in x0 and the larger y in y0, so corners may be given in any
        // order. Equal values give a zero-area rect.
        if (x0 < x1) {
            i = x0;
            x0 = x1;
            x1 = i;
        }

        if (y0 < y1) {
            i = y0;
            y0 = y1;
            y1 = i;
        }

        float f = (float) (color >> 24 & 255) / 255.0F;
        float f1 = (float) (color >> 16 & 255) / 255.0F;
        float f2 = (float) (color >> 8 & 255) / 255.0F;
        float f3 = (float) (color & 255) / 255.0F;
        net.minecraft.client.cB worldrenderer = net.minecraft.client.fo.a().c();
        net.minecraft.client.fe.l();
        net.minecraft.client.fe.a(770, 771, 1, 0);
        net.minecraft.client.fe.c(f1, f2, f3, f);
        worldrenderer.b();
        worldrenderer.b(x0, y1, 0.0D);
        worldrenderer.b(x1, y1, 0.0D);
        worldrenderer.b(x1, y0, 0.0D);
        worldrenderer.b(x0, y0, 0.0D);
        net.minecraft.client.fo.a().b();
        net.minecraft.client.fe.k();
    }

    /**
     * Corners are square; r only sets the border thickness. The left and right bands cover the
     * full height, while the top and bottom bands span only x + r to x1 - r, so no two pieces
     * overlap and a translucent borderColor is not blended twice. When 2r exceeds the width,
     * fillRect's swaps flip the inner rect and pieces overlap: x = 0, x1 = 4, r = 3 gives an inner
     * span of 1 to 3, inside both side bands.
     */
    public static void drawRoundedRect(double x, double y, double x1, double y1, double r, int innerColor, int borderColor) {
        fillRect(x + r, y + r, x1 - r, y1 - r, innerColor);
        fillRect(x + r, y, x1 - r, y + r, borderColor);
        fillRect(x, y, x + r, y1, borderColor);
        fillRect(x1 - r, y, x1, y1, borderColor);
        fillRect(x + r, y1 - r, x1 - r, y1, borderColor);
    }

    public static void drawFilledBox(nG boundingBox, int color, boolean bottom) {
        net.minecraft.client.fe.D();
        float f3 = (float) (color >> 24 & 255) / 255.0F;
        float f = (color >> 16 & 255) / 255F;
        float f1 = (color >> 8 & 255) / 255F;
        float f2 = (color & 255) / 255F;
        net.minecraft.client.cB worldrenderer = net.minecraft.client.fo.a().c();
        if (bottom) {
            // Color is applied only when bottom is true. Otherwise the vertices take whatever
            // color is current.
            net.minecraft.client.fe.c(f, f1, f2, f3);
        }
        worldrenderer.b(7);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        net.minecraft.client.fo.a().b();
        worldrenderer.b(7);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        net.minecraft.client.fo.a().b();
        worldrenderer.b(7);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        net.minecraft.client.fo.a().b();
        worldrenderer.b(7);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        net.minecraft.client.fo.a().b();
        worldrenderer.b(7);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        net.minecraft.client.fo.a().b();
        worldrenderer.b(7);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldrenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldrenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldrenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        net.minecraft.client.fo.a().b();
        net.minecraft.client.fe.a(true);
        net.minecraft.client.fe.E();
    }

    public static void drawBoxLines(nG aabb) {
        net.minecraft.client.fo tessellator = net.minecraft.client.fo.a();
        net.minecraft.client.cB worldrenderer = tessellator.c();
        worldrenderer.b(3);
        // The first two groups each list five vertices, ending where they start, around the face
        // at b and the face at e. The last group pairs vertices that differ only between b and e.
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        tessellator.b();
        worldrenderer.b(3);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        tessellator.b();
        worldrenderer.b(1);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        tessellator.b();
    }

    public static void drawBoxWireframe(nG aabb) {
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glEnd();
        GL11.glPopMatrix();
    }

    public static void drawBoxQuads(nG aabb) {
        net.minecraft.client.fo tessellator = net.minecraft.client.fo.a();
        net.minecraft.client.cB worldrenderer = net.minecraft.client.fo.a().c();
        worldrenderer.b();
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        tessellator.b();
    }

    public static void drawLine3d(float x, float y, float z, float x1, float y1, float z1, int color) {
        setupRenderState();
        // glLoadIdentity drops whatever transform the caller had set. The matrix pushed in
        // setupRenderState is what brings it back.
        GL11.glLoadIdentity();
        net.minecraft.client.g.M().J.d(net.minecraft.client.g.M().r.d);
        GL11.glColor4f((color >> 16 & 0xFF) / 255F, (color >> 8 & 0xFF) / 255F, (color & 0xFF) / 255F, (color >> 24 & 0xFF) / 255F);
        // Line width is not reset afterwards, so later line draws stay at 0.5 unless they set
        // their own.
        GL11.glLineWidth(0.5F);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x1, y1, z1);
        GL11.glEnd();
        restoreRenderState();
    }

    public static void drawLineToPoint(float x, float y, float z, int color) {
        setupRenderState();
        GL11.glLoadIdentity();
        net.minecraft.client.g.M().J.d(net.minecraft.client.g.M().r.d);
        GL11.glColor4f((color >> 16 & 0xFF) / 255F, (color >> 8 & 0xFF) / 255F, (color & 0xFF) / 255F, (color >> 24 & 0xFF) / 255F);
        GL11.glLineWidth(0.5F);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(0, net.minecraft.client.g.M().y.at(), 0);
        GL11.glVertex3d(x, y, z);
        GL11.glEnd();
        restoreRenderState();
    }

    public static void setupRenderState() {
        // This pushes a matrix that only restoreRenderState pops. Every call must be paired with
        // one, or the matrix stack goes out of balance.
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Depth writes are off as well as the depth test, so what is drawn here neither hides
        // behind nor hides later geometry.
        GL11.glDepthMask(false);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
    }

    public static void restoreRenderState() {
        // This sets fixed values rather than the caller's prior state. The shade model stays
        // smooth, lighting stays off, and the color ends as opaque white.
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glColor4f(1, 1, 1, 1);
    }

    public static void setColor(float alpha, int red, int green, int blue) {
        // 0.003921569 is 1/255, so red, green and blue take 0–255 while alpha is already 0–1.
        // setColor(0.5F, 255, 128, 0) gives (1.0, 0.502, 0.0, 0.5).
        GL11.glColor4f(0.003921569F * red, 0.003921569F * green, 0.003921569F * blue, alpha);
    }

    public static void drawRect(float minX, float minY, float maxX, float maxY) {
        // No state is set here. The caller picks color, blending and texturing first, as
        // drawColoredRect does.
        GL11.glBegin(GL11.GL_QUADS);
        {
            GL11.glVertex2f(minX, maxY);
            GL11.glVertex2f(maxX, maxY);
            GL11.glVertex2f(maxX, minY);
            GL11.glVertex2f(minX, minY);
        }
        GL11.glEnd();
    }

    public static void setColorArgb(int color) {
        final float R = ((color >> 16) & 0xFF) / 255.0F;
        final float G = ((color >> 8) & 0xFF) / 255.0F;
        final float B = ((color) & 0xFF) / 255.0F;
        final float A = ((color >> 24) & 0xFF) / 255.0F;
        GL11.glColor4f(R, G, B, A);
    }

    public static void drawColoredRect(float tX, float tY, float bX, float bY, int color) {
        // Overlay state is set up and torn down on every call. The icon methods call this many
        // times inside their own setupOverlayState block, so after each call texturing is back on
        // and blending off until the next call sets them again.
        setupOverlayState();
        {
            setColorArgb(color);
            drawRect(tX, tY, bX, bY);
        }
        restoreOverlayState();
    }

    public static void setupOverlayState() {
        // Depth test is off while depth writes stay on: the quad ignores what is already drawn but
        // still writes depth.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_NICEST);
    }

    public static void restoreOverlayState() {
        // This resets to fixed values, not to what was set before. The depth test stays disabled
        // and the blend function stays at SRC_ALPHA / ONE_MINUS_SRC_ALPHA.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
    }

    public static void drawIcon(float tX, float tY, float bX, float bY, int colorLow, int colorHigh) {
        final float M = ((float) 1) / 2;
        setupOverlayState();
        {
            // Coordinates are doubled to compensate for the half scale below
            tX *= 2;
            tY *= 2;
            bX *= 2;
            bY *= 2;
            // Every offset below is in half units of the caller. With tX = 10, tX + 1 becomes 21
            // and lands at 10.5.
            GL11.glScalef(M, M, M);
            {
                drawHLine( tX,     tY + 4, bY - 5, colorLow);
                drawHLine(bX - 1,  tY + 4, bY - 5, colorLow);

                drawVLine(tX + 5,  bX - 6,     tY, colorLow);

                drawVLine(bX - 4,  bX - 4,     tY, colorHigh);
                drawVLine(bX - 1,  bX - 1, tY + 3, colorHigh);

                drawVLine(tX + 3,  tX + 3,     tY, colorHigh);
                drawVLine(tX + 0,  tX + 0, tY + 3, colorHigh);

                drawVLine(tX + 0,  tX + 0, bY - 4, colorHigh);
                drawVLine(tX + 2,  tX + 2,     bY, colorHigh);

                drawVLine(bX - 1,  bX - 1, bY - 4, colorHigh);
                drawVLine(bX - 4,  bX - 4, bY - 1, colorHigh);

                drawVLine(tX + 5,  bX - 6, bY - 1, colorLow);

                drawColoredRect(tX + 1, tY + 1, bX - 1, bY - 1, colorLow);
            }
            // 0.5 and 2 are exact in float, so this undoes the scale exactly. There is no push or
            // pop, so the two glScalef calls must stay paired.
            GL11.glScalef(1 / M, 1 / M, 1 / M);
        }
        restoreOverlayState();
    }

    public static void drawIconAlt(float tX, float tY, float bX, float bY, int colorLow, int colorHigh) {
        final float M = ((float) 1) / 2;
        setupOverlayState();
        {
            tX *= 2;
            tY *= 2;
            bX *= 2;
            bY *= 2;
            GL11.glScalef(M, M, M);
            {
                drawHLine(tX, tY + 5.5F, bY - 6.5F, colorLow);
                drawHLine(tX + 2, tY + 3, bY - 4, colorLow);
                drawHLine(bX - 3, tY + 3, bY - 4, colorLow);
                drawHLine(bX - 1, tY + 5.5F, bY - 6.5F, colorLow);

                drawVLine(tX + 6.5F, bX - 7.5F, tY, colorLow);
                drawVLine(tX + 4, bX - 4.5F, tY + 2, colorLow);
                drawVLine(bX - 5.5F, bX - 6.5F, tY, colorHigh);
                drawVLine(bX - 1, bX - 1, tY + 5.5F, colorHigh);
                drawVLine(tX + 4.5F, tX + 5.5F, tY, colorHigh);
                drawHLine(tX + 0, tY + 3.5F, tY + 6.5F, colorHigh);
                drawHLine(tX + 0, bY - 7.5F, bY - 5, colorHigh);
                drawHLine(tX + 5.5F, bY - 2.5F, bY - 0, colorHigh);
                drawVLine(bX - 1, bX - 1, bY - 6.5F, colorHigh);
                drawVLine(bX - 5.5F, bX - 6.5F, bY - 1, colorHigh);
                drawVLine(tX + 4, bX - 4.5F, bY - 2.5F, colorLow);
                drawVLine(tX + 6.5F, bX - 8, bY - 1, colorLow);
                drawColoredRect(tX + 3, tY + 3, bX - 3, bY - 3, colorLow);
            }
            GL11.glScalef(1 / M, 1 / M, 1 / M);
        }
        restoreOverlayState();
    }

    public static void drawIconSecondary(float tX, float tY, float bX, float bY, int colorLow, int colorHigh) {
        final float M = ((float) 1) / 2;
        setupOverlayState();
        {
            tX *= 2;
            tY *= 2;
            bX *= 2;
            bY *= 2;
            GL11.glScalef(M, M, M);
            {
                drawHLine( tX,     tY + 4, bY - 5, colorLow);
                drawHLine(bX - 1,  tY + 4, bY - 5, colorLow);

                drawVLine(tX + 5,  bX - 6,     tY, colorLow);

                drawVLine(bX - 4,  bX - 4,     tY, colorHigh);
                drawVLine(bX - 1,  bX - 1, tY + 3, colorHigh);

                drawVLine(tX + 3,  tX + 3,     tY, colorHigh);
                drawVLine(tX + 0,  tX + 0, tY + 3, colorHigh);

                drawVLine(tX + 0,  tX + 0, bY - 4, colorHigh);
                drawVLine(tX + 2,  tX + 2,     bY, colorHigh);

                drawVLine(bX - 1,  bX - 1, bY - 4, colorHigh);
                drawVLine(bX - 4,  bX - 4, bY - 1, colorHigh);

                drawVLine(tX + 5,  bX - 6, bY - 1, colorLow);

                drawColoredRect(tX + 1, tY + 1, bX - 1, bY - 1, colorLow);
            }
            GL11.glScalef(1 / M, 1 / M, 1 / M);
        }
        restoreOverlayState();
    }

    public static void drawShadow(float tX, float tY, float bX, float bY) {
        setupOverlayState();
        {
            final float M = ((float) 1) / 2;
            tX *= 2;
            tY *= 2;
            bX *= 2;
            bY *= 2;
            GL11.glScalef(M, M, M);
            {
                // drawIconAlt doubles and halves again, so inside it every unit is a quarter of
                // the caller's. Here -2.5 moves the edge out by 1.25 caller units. The layers run
                // from largest and faintest (alpha 0x30) to smallest and densest (0x60), each
                // painted over the one before.
                drawIconAlt(tX - 2.5F, tY - 1.6F, bX + 2.6F, bY + 2.5F, 0x30505050, 0x10505050);
                drawIconAlt(tX - 1.5F, tY - 1.6F, bX + 1.6F, bY + 1.5F, 0x50505050, 0x30606060);
                drawIconAlt(tX - 0.5F, tY - 0.6F, bX + 0.6F, bY + 0.5F, 0x60505050, 0x50505050);
            }
            GL11.glScalef(1 / M, 1 / M, 1 / M);
        }
        restoreOverlayState();
    }

    public static void drawIconWithShadow(float tX, float tY, float bX, float bY, int colorLow, int colorHigh) {
        setupOverlayState();
        {
            final float M = ((float) 1) / 2;
            tX *= 2;
            tY *= 2;
            bX *= 2;
            bY *= 2;
            GL11.glScalef(M, M, M);
            {
                // Shadow
                {
                    // The shadow comes first so that the box below paints over it. It uses the
                    // same three layers as drawShadow.
                    drawIconAlt(tX - 2.5F, tY - 1.6F, bX + 2.6F, bY + 2.5F, 0x30505050, 0x10505050);
                    drawIconAlt(tX - 1.5F, tY - 1.6F, bX + 1.6F, bY + 1.5F, 0x50505050, 0x30606060);
                    drawIconAlt(tX - 0.5F, tY - 0.6F, bX + 0.6F, bY + 0.5F, 0x60505050, 0x50505050);
                }
                // Box
                {
                    drawHLine( tX,     tY + 2, bY - 3, colorLow);
                    drawHLine(bX - 1,  tY + 2, bY - 3, colorLow);

                    drawVLine(tX + 3,  bX - 4,     tY, colorLow);

                    drawVLine(bX - 3,  bX - 3,     tY, colorHigh);
                    drawVLine(bX - 1,  bX - 1, tY + 2, colorHigh);

                    drawVLine(tX + 2,  tX + 2,     tY, colorHigh);
                    drawVLine(tX + 0,  tX + 0, tY + 2, colorHigh);

                    drawVLine(tX + 0,  tX + 0, bY - 3, colorHigh);
                    drawVLine(tX + 2,  tX + 2, bY - 1, colorHigh);

                    drawVLine(bX - 1,  bX - 1, bY - 3, colorHigh);
                    drawVLine(bX - 3,  bX - 3, bY - 1, colorHigh);

                    drawVLine(tX + 3,  bX - 4, bY - 1, colorLow);

                    drawColoredRect(tX + 1, tY + 1, bX - 1, bY - 1, colorLow);
                }
            }
            GL11.glScalef(1 / M, 1 / M, 1 / M);
        }
        restoreOverlayState();
    }

    public static void drawIconPlain(float tX, float tY, float bX, float bY, int colorLow, int colorHigh) {
        setupOverlayState();
        {
            final float M = ((float) 1) / 2;
            tX *= 2;
            tY *= 2;
            bX *= 2;
            bY *= 2;
            GL11.glScalef(M, M, M);
            {
                // Box
                {
                    drawHLine( tX,     tY + 2, bY - 3, colorLow);
                    drawHLine(bX - 1,  tY + 2, bY - 3, colorLow);

                    drawVLine(tX + 3,  bX - 4,     tY, colorLow);

                    drawVLine(bX - 3,  bX - 3,     tY, colorHigh);
                    drawVLine(bX - 1,  bX - 1, tY + 2, colorHigh);

                    drawVLine(tX + 2,  tX + 2,     tY, colorHigh);
                    drawVLine(tX + 0,  tX + 0, tY + 2, colorHigh);

                    drawVLine(tX + 0,  tX + 0, bY - 3, colorHigh);
                    drawVLine(tX + 2,  tX + 2, bY - 1, colorHigh);

                    drawVLine(bX - 1,  bX - 1, bY - 3, colorHigh);
                    drawVLine(bX - 3,  bX - 3, bY - 1, colorHigh);

                    drawVLine(tX + 3,  bX - 4, bY - 1, colorLow);

                    drawColoredRect(tX + 1, tY + 1, bX - 1, bY - 1, colorLow);
                }
            }
            GL11.glScalef(1 / M, 1 / M, 1 / M);
        }
        restoreOverlayState();
    }

    // One pixel thick span from x to y at height z
    public static void drawVLine(float x, float y, float z, int color) {
        // The endpoints may come in either order, and after the swap x ≤ y. The rect runs to y + 1
        // so the end column is included: x = 3, y = 5 gives a rect 3 units wide.
        if (y < x) {
            float i = x;
            x = y;
            y = i;
        }
        drawColoredRect(x, z, y + 1, z + 1, color);
    }

    // One pixel wide span from y to z at column x
    public static void drawHLine(float x, float y, float z, int color) {
        // After the swap y ≤ z. The rect runs from y + 1 to z, unlike drawVLine, which adds 1 at
        // the far end: y = 2, z = 6 covers 3 to 6.
        if (z < y) {
            float i = y;
            y = z;
            z = i;
        }
        drawColoredRect(x, y + 1, x + 1, z, color);
    }

    public static void drawLineWidth(float x1, float y1, float x2, float y2, float width, int color) {
        // A width of zero or less returns before any state is touched.
        if (width <= 0) return;

        // There are two matrix pushes, this one and setupRenderState's, and they are popped in
        // reverse order at the end.
        GL11.glPushMatrix();
        setupRenderState();

        float a = (float) (color >> 24 & 255) / 255.0F;
        float r = (float) (color >> 16 & 255) / 255.0F;
        float g = (float) (color >> 8 & 255) / 255.0F;
        float b = (float) (color & 255) / 255.0F;

        net.minecraft.client.fe.d();
        net.minecraft.client.fe.l();

        // Shade model and line width are read back here and restored below, unlike the fixed
        // resets elsewhere in this class.
        int shade = GL11.glGetInteger(GL11.GL_SHADE_MODEL);
        net.minecraft.client.fe.j(GL11.GL_SMOOTH);

        GL11.glColor4f(r, g, b, a);

        float oldWidth = GL11.glGetFloat(GL11.GL_LINE_WIDTH);
        GL11.glLineWidth(width);

        GL11.glBegin(GL11.GL_LINE_STRIP);
        {
            GL11.glVertex3d(x1, y1, 0.0D);
            GL11.glVertex3d(x2, y2, 0.0D);
        }
        GL11.glEnd();

        net.minecraft.client.fe.j(shade);

        GL11.glLineWidth(oldWidth);

        restoreRenderState();
        GL11.glPopMatrix();
    }

    public static void drawCircleOutline(float centerX, float centerY, float radius, int edges, int color) {
        GL11.glPushMatrix();

        centerX *= 2;
        centerY *= 2;
        radius  *= 2;

        // One rotation step per edge, for example 6.2831852 / 8 ≈ 0.785 rad for an octagon. With
        // edges at zero or less the loop emits no vertex, so nothing is drawn.
        float theta = (float) (6.2831852 / edges);

        float cos = (float) Math.cos(theta);
        float sin = (float) Math.sin(theta);

        float x = radius, y = 0.0F, t = 0.0F;
        {
            setupOverlayState();
            {
                GL11.glScalef(.5F, .5F, .5F);

                float a = (float)(color >> 24 & 255) / 255.0F;
                float r = (float)(color >> 16 & 255) / 255.0F;
                float g = (float)(color >> 8  & 255) / 255.0F;
                float b = (float)(color       & 255) / 255.0F;

                GL11.glColor4f(r, g, b, a);
                // Rounding in the repeated rotation can leave the last vertex slightly off from
                // the first. GL_LINE_LOOP joins them anyway.
                GL11.glBegin(GL11.GL_LINE_LOOP);
                // Rotate the radius vector by theta for each edge
                for (int i = 0; i < edges; ++i) {
                    GL11.glVertex2f(x + centerX, y + centerY);
                    // t holds the x from before this step. With edges = 4 the vertices come out as
                    // (r,0), (0,r), (-r,0), (0,-r) around the center.
                    t = x;
                    x = (cos * x - sin * y);
                    y = (sin * t + cos * y);
                }
                GL11.glEnd();

                GL11.glScalef(2, 2, 2);
            }
            restoreOverlayState();
            net.minecraft.client.fe.c(1, 1, 1, 1);
        }
        GL11.glPopMatrix();
    }

    public static void drawDot(double x, double y, float radius, int innerColor, int outerColor) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glPushMatrix();

        float scale = 0.1F;
        // Coordinates are multiplied by 10 under a 0.1 scale, so the circle lands at (x, y) with
        // the given radius in caller units. The push and pop around it restore the matrix.
        GL11.glScalef(scale, scale, scale);
        {
            drawCircle(x * 10.0D, y * 10.0D, radius * 10.0F, outerColor);
        }
        GL11.glScalef(10.0F, 10.0F, 10.0F);

        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawCircleLine(double x, double y, float radius, float radius2, int color) {
        float alpha = (float)(color >> 24 & 255)/255f;
        float red = (float)(color >> 16 & 255)/255f;
        float outlineBlue = (float)(color >> 8 & 255)/255f;
        float blue = (float)(color & 255)/255f;
        GL11.glColor4f(red,outlineBlue,blue,alpha);//outline color
        // radius2 is the line width, and it stays set after the method returns.
        GL11.glLineWidth(radius2);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        int i = 0;
        // i runs from 0 to 360 inclusive, giving 361 vertices in degrees, so the first and last
        // vertex sit at the same angle. Sine drives x and cosine drives y, so the first vertex is
        // at (x, y + radius).
        while (i <= 360) {
            GL11.glVertex2d(x + Math.sin((i * 3.141526 / 180)) * radius, y + Math.cos((i * 3.141526 / 180)) * radius);
            i++;
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawCircle(double x, double y, float radius, int color)
    {
        float a = ((color >> 24) & 0xff) / 255F;
        float r = ((color >> 16) & 0xff) / 255F;
        float g = ((color >> 8) & 0xff) / 255F;
        float b = ((color & 0xff) / 255F);
        GL11.glColor4f(r, g, b, a);
        // No state is set here. Blending, texturing and smoothing come from the caller, as in
        // drawDot.
        GL11.glBegin(GL11.GL_POLYGON);
        int iter = 0;
        // This is the same 0..360 degree walk as drawCircleLine, filled as a polygon.
        while (iter <= 360)
        {
            GL11.glVertex2d(x + Math.sin((iter * 3.141526 / 180)) * radius, y + Math.cos((iter * 3.141526 / 180)) * radius);
            iter++;
        }

        GL11.glEnd();
    }

    public static void drawCircleAndDot(float x, float y, double radius, double size, int colorDef, int colorOut)
    {
        setupOverlayState();
        {
            net.minecraft.client.fe.l();
            GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
            {

                // Constants
                final int SEGMENTS = 72;

                // Circle
                {
                    // The outline sits at radius - 0.5 + size: radius 4 and size 2 give 5.5. Its
                    // 72 segments are 5° each.
                    drawCircleOutline(x, y, (float) (radius - 0.5 + size), SEGMENTS, colorDef);
                }
                // Dot
                {
                    // The filled disc takes radius as its size and colorOut as its color.
                    drawRing(x, y, (float) radius, colorOut);
                }
            }
            net.minecraft.client.fe.k();
            GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
            net.minecraft.client.fe.c(1, 1, 1, 1);
        }
        restoreOverlayState();
    }

    public static void drawCircleStub(float x, float y, float radius, int color) {
        float angle = 0.0F;
        int segments = color + 2;
        final float PI_2 = (float) (Math.PI * 2);
    }

    /**
     * Draws a filled 32-sided disc. The third parameter, named color, sets the disc's radius, and
     * the fourth, named radius, is the ARGB color given to setColorArgb.
     */
    public static void drawRing(float x, float y, float color, int radius) {
        // Doubling here and scaling by 0.5 below leaves the disc where the caller asked. With x =
        // 3 the vertex goes in at 6 and lands at 3.
        x *= 2;
        y *= 2;
        color *= 2;

        // 32 steps of this angle make one full turn: 32 × 0.19634953 ≈ 6.2831850, so the polygon
        // closes on itself.
        final float PI_2 = 0.19634953F;
        final float cos = (float) Math.cos(PI_2);
        final float sin = (float) Math.sin(PI_2);

        float x_ = color;
        float y_ = 0;
        {
            setupOverlayState();
            {

                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
                GL11.glEnable(GL11.GL_DITHER);
                {
                    GL11.glScalef(.5f, .5f, .5f);
                    setColorArgb(radius);
                    {
                        GL11.glBegin(GL11.GL_POLYGON);
                        {
                            for (int i = 0; i < 32; ++i) {
                                GL11.glVertex2f(x_ + x, y_ + y);
                                // t keeps the old x_, because y_ must be rotated from the value x_
                                // had before it was overwritten.
                                float t = x_;
                                x_ = cos * x_ - sin * y_;
                                y_ = sin * t  + cos * y_;
                            }
                        }
                        GL11.glEnd();
                    }
                    GL11.glScalef(2, 2, 2);
                    net.minecraft.client.fe.c(1, 1, 1, 1);
                }
            }
            restoreOverlayState();
        }
    }

    public static void drawColoredBox(double x, double y, double z, float red, float green, float blue, float alpha) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glColor4f(red, green, blue, alpha);
        // The box spans one unit from (x, y, z) on each axis, and its color comes from the
        // glColor4f just above. The depth test and depth writes are off while it draws, so it
        // shows through and does not hide later geometry.
        drawBoxQuads(new nG(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D));
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Depth and blend are set to fixed values rather than the caller's prior state.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
}
