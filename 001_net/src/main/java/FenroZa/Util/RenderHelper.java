/*
 * Draws 2D filled shapes with immediate-mode OpenGL from packed ARGB ints. Most drawing methods
 * wrap their work in enableRenderState and disableRenderState, convert the color with setColor and
 * emit quads through drawQuad or drawQuadD. The bar helpers and the beveled boxes are built out of
 * drawRect calls. In drawBeveledBox, drawBeveledOutline and drawRoundedRect, the width and height
 * arguments are used as right and bottom edge coordinates, not as sizes. The static key changes
 * how the bar helpers choose their corners, and BoxRenderer.drawBoxOutline also reads it.
 */
package FenroZa.Util;

import net.minecraft.client.ax;
import net.minecraft.client.ff;
import net.minecraft.client.hP;
import net.minecraft.jx;

import org.lwjgl.opengl.GL11;

public class RenderHelper {

    /**
     * Null by default. While it is null, drawSideBar, drawTopBar and drawSideGradient sort their
     * endpoints before drawing.
     */
    private static String key;

    static {
        if (RenderHelper.getKey() != null)
            RenderHelper.setKey("q5fHkb");
    }

    /**
     * Turns depth testing off, so shapes draw over existing content, and sets alpha blending so
     * the top byte of the color controls opacity.
     */
    public static void enableRenderState() {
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
     * Sets fixed values. The depth mask stays as enableRenderState left it, and blending and
     * texturing are not restored to any earlier state.
     */
    public static void disableRenderState() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
    }

    /**
     * Draws eight rectangles twice, in local units, around (x, y, z) after the ff and hP calls.
     * They form four corner brackets of a box spanning about x -7.3..7.3 and y -20.3..3.3. Each
     * bracket is a 0.3-thick vertical piece and a 0.3-thick horizontal piece.
     */
    public static void drawMarker(jx target, double x, double y, double z, int color) {
        ff.C();
        ff.b(x, y, z);
        GL11.glNormal3f(0.0F, 0.0F, 0.0F);
        ff.b(-hP.l, 0.0F, 1.0F, 0.0F);
        ff.a(-0.1D, -0.1D, 0.1D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        ff.a(true);
        drawDoubleRect(7D, -20D, 7.300000190734863, -17.5D, color);
        drawDoubleRect(-7.300000190734863, -20D, -7D, -17.5D, color);
        drawDoubleRect(4D, -20.299999237060547, 7.300000190734863, -20D, color);
        drawDoubleRect(-7.300000190734863, -20.299999237060547, -4D, -20D, color);
        drawDoubleRect(-7D, 3D, -4D, 3.299999952316284, color);
        drawDoubleRect(4D, 3D, 7D, 3.299999952316284, color);
        drawDoubleRect(-7.300000190734863, 0.8, -7D, 3.299999952316284, color);
        drawDoubleRect(7D, 0.5, 7.300000190734863, 3.299999952316284, color);
        drawDoubleRect(7D, -20D, 7.300000190734863, -17.5D, color);
        drawDoubleRect(-7.300000190734863, -20D, -7D, -17.5D, color);
        drawDoubleRect(4D, -20.299999237060547, 7.300000190734863, -20D, color);
        drawDoubleRect(-7.300000190734863, -20.299999237060547, -4D, -20D, color);
        drawDoubleRect(-7D, 3D, -4D, 3.299999952316284, color);
        drawDoubleRect(4D, 3D, 7D, 3.299999952316284, color);
        drawDoubleRect(-7.300000190734863, 0.8, -7D, 3.299999952316284, color);
        drawDoubleRect(7D, 0.5, 7.300000190734863, 3.299999952316284, color);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        ff.D();
    }

    /**
     * Scaling by 0.5 while doubling every coordinate keeps positions in caller units but makes
     * each 1.0 offset half a caller unit. For example, x=10 becomes fullx=20, which renders at 10,
     * while fullx+1 renders at 10.5. The later scale by 2 undoes the 0.5 exactly.
     */
    public static void drawBeveledBox(float x, float y, float width, float height, int topColor, int color) {
        enableRenderState();
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        float fullx = x *= 2.0f;
        float fully =y * 2.0f;
        float fullw = width *= 2.0f;
        float fullh =height * 2.0f;
        // Two vertical edge bars and two horizontal edge bars are drawn inset by one scaled unit.
        // Four single-unit dots follow at the inner corners, then the fill.
        drawTopBar(fullx, fully + 1.0f, fullh - 2.0f, topColor);
        drawTopBar(fullw - 1.0f, fully + 1.0f, fullh - 2.0f, topColor);
        drawSideBar(fullx + 2.0f, fullw - 3.0f, fully, topColor);
        drawSideBar(fullx + 2.0f, fullw - 3.0f, fullh - 1.0f, topColor);
        drawSideBar(fullx + 1.0f, fullx + 1.0f, fully + 1.0f, topColor);
        drawSideBar(fullw - 2.0f, fullw - 2.0f, fully + 1.0f, topColor);
        drawSideBar(fullw - 2.0f, fullw - 2.0f, fullh - 2.0f, topColor);
        drawSideBar(fullx + 1.0f, fullx + 1.0f, fullh - 2.0f, topColor);
        drawRect(fullx + 1.0f, fully + 1.0f, fullw - 1.0f, fullh - 1.0f, color);
        GL11.glScalef(2.0f, 2.0f, 2.0f);
        disableRenderState();
        ax.a(0, 0, 0, 0, 0);
    }

    /**
     * Double-precision counterpart of drawRect, used by drawMarker.
     */
    public static void drawDoubleRect(double startX, double startY, double endX, double endY, int color) {
        enableRenderState();
        setColor(color);
        drawQuadD(startX, startY, endX, endY);
        disableRenderState();
    }

    private static void drawQuadD(double startX, double startY, double endX, double endY) {
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(startX, endY);
        GL11.glVertex2d(endX, endY);
        GL11.glVertex2d(endX, startY);
        GL11.glVertex2d(startX, startY);
        GL11.glEnd();
    }

    /**
     * The top byte becomes alpha, so 0xFF00FF00 is opaque green, while 0x0000FF00 has alpha 0 and
     * draws nothing visible under blending.
     */
    public static void setColor(int color) {
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, (color >> 24 & 0xFF) / 255.0f);
    }

    public static void drawRect(float startX, float startY, float endX, float endY, int color) {
        enableRenderState();
        setColor(color);
        drawQuad(startX, startY, endX, endY);
        disableRenderState();
    }

    /**
     * The five quads are a top strip, a full-height left and right column, a bottom strip and a
     * center. When the radius is at most half the width and height, they tile the rectangle
     * without overlap, so translucent colors blend evenly. The radius sets how wide the border
     * strips are.
     */
    public static void drawRoundedRect(float startX, float startY, float endX, float endY, float radius, int color) {
        enableRenderState();
        setColor(color);
        drawQuad(startX + radius, startY, endX - radius, startY + radius);
        drawQuad(startX, startY, startX + radius, endY);
        drawQuad(endX - radius, startY, endX, endY);
        drawQuad(startX + radius, endY - radius, endX - radius, endY);
        drawQuad(startX + radius, startY + radius, endX - radius, endY - radius);
        disableRenderState();
    }

    /**
     * Uses the same half-scale scheme as drawBeveledBox, but puts the outline bars on the outer
     * edge and fills inside them.
     */
    public static void drawBeveledOutline(float x, float y, float width, float height, int color, int outlineColor) {
        enableRenderState();
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        float fullx = x *= 2.0f;
        float fully = y *= 2.0f;
        float fullw =width *= 2.0f;
        float fullh = height *= 2.0f;
        drawTopBar(fullx, fully, fullh, outlineColor);
        drawTopBar(fullw - 1.0f, fully, fullh, outlineColor);
        drawSideBar(fullx, fullw - 1.0f, fully, outlineColor);
        drawSideBar(fullx, fullw - 2.0f, fullh - 1.0f, outlineColor);
        drawRect(fullx + 1.0f, fully + 1.0f, fullw - 1.0f, fullh - 1.0f, color);
        GL11.glScalef(2.0f, 2.0f, 2.0f);
        disableRenderState();
    }

    /**
     * Smooth shading blends from color at the bottom edge (height) to lineColor at the top edge
     * (y). The shade model is reset to GL_FLAT afterwards.
     */
    public static void drawGradientRect(float x, float y, float width, float height, int color, int lineColor) {
        enableRenderState();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        setColor(color);
        GL11.glVertex2f(x, height);
        GL11.glVertex2f(width, height);
        setColor(lineColor);
        GL11.glVertex2f(width, y);
        GL11.glVertex2f(x, y);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        disableRenderState();
    }

    /**
     * With key null, x and y are ordered so x <= y, then a one-unit-tall bar is drawn from x to
     * y+1 at row width. For example, (5, 2, 8) swaps to x=2, y=5 and draws (2, 8) to (6, 9). With
     * a non-null key, the rectangle spans (y, x) to (y+1, width+1).
     */
    public static void drawSideBar(float x, float y, float width, int color) {
		float startX = y;
		float startY = x;
		if (getKey() == null) {
			if (y < x) {
				float temp = x;
				x = y;
				y = temp;
			}
			startX = x;
			startY = width;
		}
        drawRect(startX, startY, y + 1.0f, width + 1.0f, color);
    }

    /**
     * With key null, y and width are ordered, then a one-unit-wide bar is drawn at column x from
     * y+1 to width. For example, (3, 10, 4) swaps to y=4, width=10 and draws (3, 5) to (4, 10).
     */
    public static void drawTopBar(float x, float y, float width, int color) {
		float startX = width;
		float startY = y;
		if (getKey() == null) {
			if (width < y) {
				float temp = y;
				y = width;
				width = temp;
			}
			startX = x;
			startY = y + 1.0f;
		}
        drawRect(startX, startY, x + 1, width, color);
    }

    /**
     * Same corner choice as drawSideBar, but filled with a vertical gradient through
     * drawGradientRect.
     */
    public static void drawSideGradient(float x, float y, float width, int color, int lineColor) {
		float startX = y;
		float startY = x;
        if (getKey() == null) {
			if (y < x) {
				float temp = x;
				x = y;
				y = temp;
			}
			startX = x;
			startY = width;
		}
        drawGradientRect(startX, startY, y + 1.0f, width + 1.0f, color, lineColor);
    }

    /**
     * Sets no color or state, so callers wrap it the way drawRect and drawRoundedRect do.
     */
    public static void drawQuad(float startX, float startY, float endX, float endY) {
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(startX, endY);
        GL11.glVertex2f(endX, endY);
        GL11.glVertex2f(endX, startY);
        GL11.glVertex2f(startX, startY);
        GL11.glEnd();
    }

    public static void setKey(String key) {
        RenderHelper.key = key;
    }

    public static String getKey() {
        return key;
    }
}
