/*
 * Draws flat 2D shapes with immediate-mode OpenGL, using colours packed as ARGB ints. The
 * composite methods build on the primitives: rounded shapes combine rectangles or lines with
 * quarter arcs, and each filled-plus-outline variant draws the fill first and the outline on top.
 * Angles are in degrees, with x taken from sine and y from cosine. Under setupOrtho's top-left
 * origin, 0 degrees points down and 90 points right. Callers are expected to bracket drawing with
 * beginShapes and endShapes, or with the overlay pair.
 */
package unnamed;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class RenderUtils {
    public static final double PI = 3.141592653589793D;

    /**
     * setColor must come before glBegin because each vertex takes the current colour. The corners
     * are emitted in one winding order around the rectangle.
     */
    public static void drawRect(int color, int x1, int y1, int x2, int y2) {
        RenderUtils.setColor(color);
        GL11.glBegin(GL11.GL_QUADS);
        {
            GL11.glVertex2i(x2, y1);
            GL11.glVertex2i(x1, y1);
            GL11.glVertex2i(x1, y2);
            GL11.glVertex2i(x2, y2);
        }
        GL11.glEnd();
    }

    public static void drawOutline(int color, float width, int x1, int y1, int x2, int y2) {
        RenderUtils.setColor(color);
        GL11.glLineWidth(width);
        // The first vertex is sent again at the end, although GL_LINE_LOOP already closes the loop
        // by itself.
        GL11.glBegin(GL11.GL_LINE_LOOP);
        {
            GL11.glVertex2i(x1, y1);
            GL11.glVertex2i(x1, y2);
            GL11.glVertex2i(x2, y2);
            GL11.glVertex2i(x2, y1);
            GL11.glVertex2i(x1, y1);
        }
        GL11.glEnd();
    }

    public static void drawOutlinedRect(int color, int outline, float width, int x1, int y1, int x2, int y2) {
        RenderUtils.drawRect(color, x1, y1, x2, y2);
        RenderUtils.drawOutline(outline, width, x1, y1, x2, y2);
    }

    /**
     * The radius is inset on each side: a centre rectangle, four edge strips and four corner arcs.
     * For example, with x1=0, x2=100 and radius 10, the centre spans x 10 to 90 and the side
     * strips cover 0 to 10 and 90 to 100. The radius should be at most half the width and height,
     * or the inset edges cross over.
     */
    public static void drawRoundedRect(int color, int radius, int x1, int y1, int x2, int y2) {
        int x1r = x1 + radius;
        int y1r = y1 + radius;
        int x2r = x2 - radius;
        int y2r = y2 - radius;

        RenderUtils.drawRect(color, x1r, y1r, x2r, y2r);
        RenderUtils.drawRect(color, x1, y1r, x1r, y2r);
        RenderUtils.drawRect(color, x2r, y1r, x2, y2r);
        RenderUtils.drawRect(color, x1r, y1, x2r, y1r);
        RenderUtils.drawRect(color, x1r, y2r, x2r, y2);

        // drawArc orders the two angles itself, so 270,180 draws the same arc as 180,270. That is
        // the top-left quarter, running from up (180) to left (270).
        RenderUtils.drawArc(color, radius, 270, 180, x1r, y1r);
        RenderUtils.drawArc(color, radius, 90, 180, x2r, y1r);
        RenderUtils.drawArc(color, radius, 0, 90, x2r, y2r);
        RenderUtils.drawArc(color, radius, 270, 360, x1r, y2r);
    }

    public static void drawRoundedOutline(int color, float width, int radius, int x1, int y1, int x2, int y2) {
        int x1r = x1 + radius;
        int y1r = y1 + radius;
        int x2r = x2 - radius;
        int y2r = y2 - radius;

        // The straight edges lie on the outer bounds between the inset points, and the arcs join
        // them at the corners.
        RenderUtils.drawLine(color, width, x1r, y1, x2r, y1);
        RenderUtils.drawLine(color, width, x2, y1r, x2, y2r);
        RenderUtils.drawLine(color, width, x1r, y2, x2r, y2);
        RenderUtils.drawLine(color, width, x1, y1r, x1, y2r);

        RenderUtils.drawArcOutline(color, width, false, radius, 270, 180, x1r, y1r);
        RenderUtils.drawArcOutline(color, width, false, radius, 90, 180, x2r, y1r);
        RenderUtils.drawArcOutline(color, width, false, radius, 0, 90, x2r, y2r);
        RenderUtils.drawArcOutline(color, width, false, radius, 270, 360, x1r, y2r);
    }

    public static void drawRoundedOutlinedRect(int color, int outline, float width, int radius, int x1, int y1, int x2, int y2) {
        RenderUtils.drawRoundedRect(color, radius, x1, y1, x2, y2);
        RenderUtils.drawRoundedOutline(outline, width, radius, x1, y1, x2, y2);
    }

    public static void drawLine(int color, float width, int x1, int y1, int x2, int y2) {
        RenderUtils.setColor(color);
        GL11.glLineWidth(width);
        GL11.glBegin(GL11.GL_LINES);
        {
            GL11.glVertex2i(x1, y1);
            GL11.glVertex2i(x2, y2);
        }
        GL11.glEnd();
    }

    /**
     * The centre vertex starts the fan. The loop from 0 to 360 inclusive gives 361 rim points, and
     * the last repeats the first so the fan closes without a gap.
     */
    public static void drawCircle(int color, int radius, int x, int y) {
        RenderUtils.setColor(color);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        {
            GL11.glVertex2i(x, y);
            for (int i = 0; i <= 360; i++) {
                GL11.glVertex2d(x + Math.sin(i * PI / 180.0D) * (double) radius, y + Math.cos(i * PI / 180.0D) * (double) radius);
            }
        }
        GL11.glEnd();
    }

    public static void drawCircleOutline(int color, float width, int radius, int x, int y) {
        RenderUtils.setColor(color);
        GL11.glLineWidth(width);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        {
            for (int i = 0; i <= 360; i++) {
                GL11.glVertex2d(x + Math.sin(i * PI / 180.0D) * (double) radius, y + Math.cos(i * PI / 180.0D) * (double) radius);
            }
        }
        GL11.glEnd();
    }

    public static void drawCircleOutlined(int color, int outline, float width, int radius, int x, int y) {
        drawCircle(color, radius, x, y);
        drawCircleOutline(outline, width, radius, x, y);
    }

    /**
     * The arc has one rim point per whole degree between the two angles, so a 90-degree arc uses
     * 91 rim points plus the centre.
     */
    public static void drawArc(int color, int radius, int start_angle, int end_angle, int x, int y) {
        RenderUtils.setColor(color);

        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        {
            GL11.glVertex2i(x, y);

            if (start_angle <= end_angle) {
                for (int i = start_angle; i <= end_angle; i++) {
                    GL11.glVertex2d(x + Math.sin(i * PI / 180.0D) * (double) radius, y + Math.cos(i * PI / 180.0D) * (double) radius);
                }
            } else {
                for (int i = end_angle; i <= start_angle; i++) {
                    GL11.glVertex2d(x + Math.sin(i * PI / 180.0D) * (double) radius, y + Math.cos(i * PI / 180.0D) * (double) radius);
                }
            }
        }
        GL11.glEnd();
    }

    public static void drawArcOutline(int color, float width, boolean is_pie, int radius, int start_angle, int end_angle, int x, int y) {
        RenderUtils.setColor(color);
        GL11.glLineWidth(width);
        // GL constant 2 is GL_LINE_LOOP and 3 is GL_LINE_STRIP. A pie is closed back through the
        // centre vertex added after the rim; otherwise the arc stays an open strip.
        GL11.glBegin(is_pie ? 2 : 3);
        {
            if (start_angle <= end_angle) {
                for (int i = start_angle; i <= end_angle; i++) {
                    GL11.glVertex2d(x + Math.sin(i * PI / 180.0D) * (double) radius, y + Math.cos(i * PI / 180.0D) * (double) radius);
                }
            } else {
                for (int i = end_angle; i <= start_angle; i++) {
                    GL11.glVertex2d(x + Math.sin(i * PI / 180.0D) * (double) radius, y + Math.cos(i * PI / 180.0D) * (double) radius);
                }
            }

            if (is_pie) {
                GL11.glVertex2i(x, y);
            }
        }
        GL11.glEnd();
    }

    public static void drawArcOutlined(int color, int outline, float width, boolean is_pie, int radius, int start_angle, int end_angle, int x, int y) {
        RenderUtils.drawArc(color, radius, start_angle, end_angle, x, y);
        RenderUtils.drawArcOutline(outline, width, is_pie, radius, start_angle, end_angle, x, y);
    }


    /**
     * glColor4d takes components from 0 to 1, each extracted from its byte of the ARGB int.
     */
    public static void setColor(int color) {
        GL11.glColor4d(RenderUtils.red(color), RenderUtils.green(color), RenderUtils.blue(color),
                RenderUtils.alpha(color));
    }

    public static double alpha(int color) {
        // The & 0xFF after the shift keeps the alpha byte positive even when the int is negative.
        // For example, 0x80FF0000 gives alpha 128/255, about 0.502, and red 1.0.
        return (float) (color >> 24 & 0xFF) / 255.0F;
    }

    public static double red(int color) {
        return (float) (color >> 16 & 0xFF) / 255.0F;
    }

    public static double green(int color) {
        return (float) (color >> 8 & 0xFF) / 255.0F;
    }

    public static double blue(int color) {
        return (float) (color & 0xFF) / 255.0F;
    }

    /**
     * Texturing is turned off so plain coloured vertices are not sampled against a bound texture.
     * Blending lets alpha take effect, and alpha testing is off so translucent pixels are not
     * discarded.
     */
    public static void beginShapes() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glShadeModel(GL11.GL_SMOOTH);
    }

    /**
     * Sets shading, blending, alpha testing and texturing back to fixed values, not to whatever
     * they were before beginShapes.
     */
    public static void endShapes() {
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Maps one unit to one display pixel with the origin at the top left and y growing down. The
     * depth range is 1000 to 3000, and the -2000 translation puts z=0 in the middle of it. The
     * depth buffer is cleared so earlier scene depth cannot hide the overlay.
     */
    public static void setupOrtho() {
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, RenderUtils.getDisplayWidth(), RenderUtils.getDisplayHeight(), 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }

    public static void enableOverlayState() {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Turns blending off and texturing back on; lighting is left as enableOverlayState set it.
     */
    public static void disableOverlayState() {
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void enableLineSmooth() {
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
    }

    public static void disableLineSmooth() {
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    /**
     * Reads the size from the current display mode, which setupOrtho uses as the pixel extent of
     * its projection.
     */
    public static int getDisplayWidth() {
        return Display.getDisplayMode().getWidth();
    }

    public static int getDisplayHeight() {
        return Display.getDisplayMode().getHeight();
    }
}
