/*
 * Draws flat, gradient and outlined 2D rectangles with immediate-mode OpenGL, each public shape
 * bracketed by beginRender and endRender. Colors arrive as packed ARGB ints and pass through
 * setColor. Lines are one-unit-wide rectangles, and the corner boxes draw in a half-scaled space
 * where one unit covers half a unit on screen.
 */
package FenroZa.UI;

import net.minecraft.client.ax;

import org.lwjgl.opengl.GL11;

class RenderHelper {

    public static void beginRender() {
        // Depth test and texturing are off so a plain colored quad shows over earlier geometry
        // whatever its depth; blending weights by source alpha for translucency.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_NICEST);
    }


    public static void endRender() {
        // Sets fixed states rather than restoring earlier ones, so after a nested drawRect
        // texturing and depth test stay on until the next beginRender.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
    }

    public static void drawCornerBox(float x, float y, float x1, float y1, int borderC, int insideC) {
        beginRender();
        // Halving the scale while doubling every coordinate keeps the box in place but makes each
        // one-unit line half a unit wide on screen; the glScalef(2) after the block undoes it.
        GL11.glScalef((float) 0.5, (float) 0.5, (float) 0.5);
        {
            float xLeft = (x * (float) 2);
            float yUp = (y * (float) 2);
            float yDown = (y1 * (float) 2);
            float xRight = (x1 * (float) 2);

            drawHLine(xLeft, yUp + (float) 1, yDown - (float) 2, borderC);
            drawHLine(xRight - (float) 1, yUp + (float) 1, yDown - (float) 2, borderC);

            drawVLine(xLeft + (float) 2, xRight - (float) 3, yUp, borderC);
            drawVLine(xLeft + (float) 2, xRight - (float) 3, yDown - (float) 1, borderC);

            // When FlowControl.secondaryFlag() returns 0, these calls pass the same value as both
            // span ends, so each fills one cell just inside a corner.
            drawVLine(xLeft + (float) 1, xLeft + (float) 1, yUp + (float) 1, borderC);
            drawVLine(xRight - (float) 2, xRight - (float) 2, yUp + (float) 1, borderC);
            drawVLine(xRight - (float) 2, xRight - (float) 2, yDown - (float) 2, borderC);
            drawVLine(xLeft + (float) 1, xLeft + (float) 1, yDown - (float) 2, borderC);
            drawRect(xLeft + (float) 1, yUp + (float) 1, xRight - (float) 1, yDown - (float) 1, insideC);

        }
        GL11.glScalef(2f, 2f, 2f);
        endRender();
        ax.a(0.0, 0.0, 0.0, 0.0, 0);
    }

    public static void drawRect(double left, double top, double right, double bottom, int color) {
        beginRender();
        setColor(color);
        drawQuad(left, top, right, bottom);
        endRender();
    }

    /**
     * Walks the four corners in order around the rectangle so the quad does not cross itself; the
     * float overload below does the same.
     */
    private static void drawQuad(double x, double y, double x1, double y1) {
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x, y1);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x1, y);
        GL11.glVertex2d(x, y);
        GL11.glEnd();
    }

    public static void setColor(int color) {
        // Unpacks ARGB, so 0x80FF0000 gives alpha 128/255 (about 0.5), red 1, and green and blue
        // 0.
        float a = (float) (color >> 24 & 0xff) / 255F;
        float r = (float) (color >> 16 & 0xff) / 255F;
        float g = (float) (color >> 8 & 0xff) / 255F;
        float b = (float) (color & 0xff) / 255F;
        GL11.glColor4f(r, g, b, a);
    }

    public static void drawRect(float left, float top, float right, float bottom, int color) {
        beginRender();
        setColor(color);
        drawQuad(left, top, right, bottom);
        endRender();
    }

    public static void drawRoundedRect(float left, float top, float right, float bottom, float radius, int color) {
        beginRender();
        setColor(color);
        // The four quads tile the whole rectangle without overlap: a center block stopping radius
        // above the bottom, two full-height side columns radius wide, and a bottom strip between
        // them, so blended color is never applied twice.
        drawQuad(left + radius, top, right - radius, bottom - radius);
        drawQuad(left, top, left + radius, bottom);
        drawQuad(right - radius, top, right, bottom);
        drawQuad(left + radius, bottom - radius, right - radius, bottom);
        endRender();
    }

    public static void drawCornerOutline(float x, float y, float x1, float y1, int boxColor, int lineColor) {
        beginRender();
        GL11.glScalef((float) 0.5, (float) 0.5, (float) 0.5);
        {
            float xLeft = (x * (float) 2);
            float yUp = (y * (float) 2);
            float yDown = (y1 * (float) 2);
            float xRight = (x1 * (float) 2);

            drawHLine(xLeft, yUp, yDown, lineColor);
            drawHLine(xRight - (float) 1, yUp, yDown, lineColor);

            drawVLine(xLeft, xRight - (float) 1, yUp, lineColor);
            drawVLine(xLeft, xRight - (float) 2, yDown - (float) 1, lineColor);
            drawRect(xLeft + (float) 1, yUp + (float) 1, xRight - (float) 1, yDown - (float) 1, boxColor);

        }
        GL11.glScalef(2f, 2f, 2f);
        endRender();
    }

    public static void drawGradientRect(float left, float top, float right, float bottom, int startColor, int endColor) {
        beginRender();
        // Smooth shading blends startColor at the bottom edge into endColor at the top; flat
        // shading is set again afterwards.
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        setColor(startColor);
        GL11.glVertex2f(left, bottom);
        GL11.glVertex2f(right, bottom);
        setColor(endColor);
        GL11.glVertex2f(right, top);
        GL11.glVertex2f(left, top);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        endRender();
    }

    public static void drawVLine(float x, float y, float x1, int color) {
        float left = y;
        float top = x;
        // With the flag at 0, x and y are ordered as column ends and x1 is the row, so
        // drawVLine(5, 2, 10) fills (2, 10) to (6, 11). Otherwise y is the left edge, x the top
        // and x1 + 1 the bottom.
        if (FlowControl.secondaryFlag() == 0) {
            if (y < x) {
                float i = x;
                x = y;
                y = i;
            }
            left = x;
            top = x1;
        }

        drawRect(left, top, y + 1, x1 + 1, color);
    }

    public static void drawHLine(float x, float y, float x1, int color) {
        float left = x1;
        float top = y;
        // With the flag nonzero, y and x1 are ordered and a one-unit column at x runs from the
        // smaller plus 1 to the larger, so drawHLine(4, 10, 3) fills (4, 4) to (5, 10). Otherwise
        // x1 is the left edge and y the top.
        if (FlowControl.primaryFlag() != 0) {
            if (x1 < y) {
                float i = y;
                y = x1;
                x1 = i;
            }
            left = x;
            top = y + 1;
        }

        drawRect(left, top, x + 1, x1, color);
    }

    public static void drawVGradientLine(float x, float y, float x1, int color1, int color2) {
        float left = y;
        float top = x;
        // Same ordering as drawVLine's zero-flag path, but selected by primaryFlag being nonzero;
        // color1 lands on the bottom edge and color2 on the top.
        if (FlowControl.primaryFlag() != 0) {
            if (y < x) {
                float i = x;
                x = y;
                y = i;
            }
            left = x;
            top = x1;
        }

        drawGradientRect(left, top, y + 1, x1 + 1, color1, color2);
    }

    public static void drawQuad(float x, float y, float x1, float y1) {
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x, y1);
        GL11.glVertex2f(x1, y1);
        GL11.glVertex2f(x1, y);
        GL11.glVertex2f(x, y);
        GL11.glEnd();
    }
}
