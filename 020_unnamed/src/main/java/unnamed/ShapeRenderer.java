package unnamed;

import java.util.List;

import javax.vecmath.Point2d;

import net.minecraft.client.fX;
import net.minecraft.client.fZ;
import net.minecraft.client.fq;
import org.lwjgl.opengl.GL11;

/**
 * Inherits ClipUtils so its static state helpers can be called unqualified.
 */
public class ShapeRenderer extends ClipUtils {

    /**
     * Draws a filled rectangle with a bordered outline.
     */
    public static void drawBorderedRect(double left, double top, double right, double bottom,
                                        int fillColor, int borderColor, float borderWidth) {
        // Start quads with fill color
        drawRectOutline(left, top, right, bottom, fillColor, 1.0F, 7);
        // Then line loop for border
        drawRectOutline(left, top, right, bottom, borderColor, borderWidth, 2);
    }

    /**
     * Draws rectangle outline using given GL mode (quads or line_loop).
     */
    public static void drawRectOutline(double left, double top, double right, double bottom,
                                       int color, float lineWidth, int mode) {
        applyOverlayState(ColorUtils.toRgbaArray(color));
        // Widths below 0.1 are raised to 0.1, so zero or negative widths still produce a line.
        GL11.glLineWidth((float) Math.max(0.1D, lineWidth));
        fX drawContext = fX.a();
        fZ tess = drawContext.c();
        tess.b(mode);
        // bottom-left -> bottom-right -> top-right -> top-left
        tess.b(left, bottom, 0.0D);
        tess.b(right, bottom, 0.0D);
        tess.b(right, top, 0.0D);
        tess.b(left, top, 0.0D);
        // Each shape draws inside its own applyOverlayState/restoreDefaultState pair, so
        // drawBorderedRect's fill and border do not share line width or color.
        drawContext.b();
        restoreDefaultState();
    }

    /**
     * Fills an axis-aligned rectangle.
     */
    public static void drawRect(double left, double top, double right, double bottom, int color) {
        applyOverlayState(ColorUtils.toRgbaArray(color));
        fX drawContext = fX.a();
        fZ tess = drawContext.c();
        tess.b();
        // Quad corners
        tess.b(left,  bottom, 0.0D);
        tess.b(right, bottom, 0.0D);
        tess.b(right, top,    0.0D);
        tess.b(left,  top,    0.0D);
        drawContext.b();
        restoreDefaultState();
    }

    /**
     * Fills a polygon and draws its outline.
     */
    public static void drawPolyline(List<Point2d> points, int innerColor, int outerColor,
                                    float lineWidth, boolean connectAll) {
        // Filled shape as a triangle fan
        drawPolylineMode(points, innerColor, 1.0F, GL11.GL_TRIANGLE_FAN);
        // Outline: loop if connectAll, else strip
        int mode = connectAll ? GL11.GL_LINE_LOOP : GL11.GL_LINE_STRIP;
        // The fan fill covers the polygon exactly only when every point is visible from the fan's
        // first vertex, as with convex shapes.
        drawPolylineMode(points, outerColor, lineWidth, mode);
    }

    public static void drawPolylineMode(List<Point2d> points, int color, float lineWidth, int mode) {
        applyOverlayState(ColorUtils.toRgbaArray(color));
        GL11.glLineWidth((float) Math.max(0.1D, lineWidth));
        fX drawContext = fX.a();
        fZ tess = drawContext.c();
        tess.b(mode);
        // Emit each point in reverse order
        for (int i = points.size() - 1; i >= 0; --i) {
            Point2d p = points.get(i);
            tess.b(p.x, p.y, 0.0D);
        }
        drawContext.b();
        restoreDefaultState();
    }

    /**
     * Draws rectangle border via BoundingBoxRenderer.
     */
    public static void drawRectBorder(double left, double top, double right, double bottom,
                                      int color, float lineWidth) {
        BoundingBoxRenderer.drawLineBox(left, top, 0.0D, right, bottom, 0.0D, color, lineWidth);
    }

    /**
     * Fills a circle with one triangle fan per degree.
     */
    public static void drawFilledCircle(double cx, double cy, double radius, int color) {
        applyOverlayState(ColorUtils.toRgbaArray(color));
        fX drawContext = fX.a();
        fZ tess = drawContext.c();
        // Iterate by degree, two angles per slice
        for (double deg = 0.0D; deg < 360.0D; deg += 1.0D) {
            double curr = deg * 3.141592653589793D / 180.0D;
            // prev lags curr by one degree, so each slice spans [deg - 1, deg]. The first slice
            // starts at -1, the same angle as 359, which closes the circle.
            double prev = (deg - 1.0D) * 3.141592653589793D / 180.0D;
            // Compute points at current and previous angles
            double x0 = Math.cos(curr) * radius;
            // Y is negated, so with a downward Y axis, increasing angles run counter-clockwise on
            // screen.
            double y0 = -Math.sin(curr) * radius;
            double x1 = Math.cos(prev) * radius;
            double y1 = -Math.sin(prev) * radius;
            // Every slice begins and flushes its own batch, which makes 360 draws per circle.
            tess.b(6); // triangle fan
            // One triangle per slice
            tess.b(cx + x1, cy + y1, 0.0D);
            tess.b(cx + x0, cy + y0, 0.0D);
            tess.b(cx,      cy,      0.0D);
            drawContext.b();
        }
        // Restore some GL state
        fq.k();
        fq.c();
        fq.u();
        fq.a(516, 0.1F);
    }

    /**
     * Draws circle outline using a series of line segments.
     */
    public static void drawCircleOutline(double cx, double cy, double radius, int color, float lineWidth) {
        applyOverlayState(ColorUtils.toRgbaArray(color));
        GL11.glLineWidth((float) Math.max(0.1D, lineWidth));
        fX drawContext = fX.a();
        fZ tess = drawContext.c();
        tess.b(2); // line loop
        // One vertex per whole degree, 360 in all, and the loop mode closes the last gap back to
        // 0.
        for (double deg = 0.0D; deg < 360.0D; deg += 1.0D) {
            double rad = deg * 3.141592653589793D / 180.0D;
            double x = Math.cos(rad) * radius;
            double y = -Math.sin(rad) * radius;
            tess.b(cx + x, cy + y, 0.0D);
        }
        drawContext.b();
        fq.k();
        fq.c();
        fq.u();
        fq.a(516, 0.1F);
    }

    /**
     * Draws a ring (band between two radii) as a series of quad slices.
     */
    public static void drawRing(double cx, double cy, double r1, double r2, int color) {
        applyOverlayState(ColorUtils.toRgbaArray(color));
        fX drawContext = fX.a();
        fZ tess = drawContext.c();
        // r1 and r2 may be given in either order because each quad simply spans between the two
        // radii.
        for (double deg = 0.0D; deg < 360.0D; deg += 1.0D) {
            double curr = deg * 3.141592653589793D / 180.0D;
            double prev = (deg - 1.0D) * 3.141592653589793D / 180.0D;
            // Points on r1
            double x0 = Math.cos(curr) * r1;
            double y0 = -Math.sin(curr) * r1;
            double x1 = Math.cos(prev) * r1;
            double y1 = -Math.sin(prev) * r1;
            // Points on r2
            double x0o = Math.cos(curr) * r2;
            double y0o = -Math.sin(curr) * r2;
            double x1o = Math.cos(prev) * r2;
            double y1o = -Math.sin(prev) * r2;
            tess.b(7); // quads
            // Four corners for one slice
            tess.b(cx + x0o, cy + y0o, 0.0D);
            tess.b(cx + x1o, cy + y1o, 0.0D);
            tess.b(cx + x1,  cy + y1,  0.0D);
            tess.b(cx + x0,  cy + y0,  0.0D);
            drawContext.b();
        }
        restoreDefaultState();
    }

    /**
     * Draws one segment of a ring divided into totalSlices segments,
     * inset by progress slices on each side, as quad slices.
     */
    public static void drawArc(double cx, double cy, double innerRadius, double outerRadius,
                               double startIndex, int totalSlices, double progress, int color) {
        boolean debug = ElapsedTimer.enabled;
        applyOverlayState(ColorUtils.toRgbaArray(color));
        fX drawContext = fX.a();
        fZ tess = drawContext.c();
        // Normalize index and compute degrees per slice
        double idx = (startIndex + totalSlices) % totalSlices;
        double stepDeg = 360.0D / totalSlices;
        // progress trims both ends of the slice. For example, with 8 slices of 45 degrees, index 2
        // and progress 0.1 give 94.5 to 130.5. A progress of 0.5 or more leaves nothing to draw.
        double a0 = stepDeg * (idx + progress);
        double a1 = stepDeg * (idx + 1.0D - progress);
        // Whole-degree steps stop at a1 - 0.5, so the final one-degree slice ends within half a
        // degree of a1.
        for (double deg = a0; deg < a1 - 0.5D; ++deg) {
            // Angles are negated, so arcs advance the opposite way round from drawRing as deg
            // increases.
            double curr = -deg * 3.141592653589793D / 180.0D;
            double prev = (-deg - 1.0D) * 3.141592653589793D / 180.0D;
            // inner ring points
            double xi0 = Math.cos(curr) * innerRadius;
            double yi0 = -Math.sin(curr) * innerRadius;
            double xi1 = Math.cos(prev) * innerRadius;
            double yi1 = -Math.sin(prev) * innerRadius;
            // outer ring points
            double xo0 = Math.cos(curr) * outerRadius;
            double yo0 = -Math.sin(curr) * outerRadius;
            double xo1 = Math.cos(prev) * outerRadius;
            double yo1 = -Math.sin(prev) * outerRadius;
            tess.b(7);
            // quad slice
            tess.b(cx + xo0, cy + yo0, 0.0D);
            tess.b(cx + xo1, cy + yo1, 0.0D);
            tess.b(cx + xi1, cy + yi1, 0.0D);
            tess.b(cx + xi0, cy + yi0, 0.0D);
            drawContext.b();
            if (debug) {
                // Leaves without restoring the GL state
                return;
            }
        }
        restoreDefaultState();
    }

    /**
     * Draws a ring arc starting at the start slice and spanning progress slices.
     */
    public static void drawRingArc(double cx, double cy, double innerRadius, double outerRadius,
                                   double startIndex, int totalSlices, double progress,
                                   double yOffsetUnused, int color) {
        boolean debug = ElapsedTimer.enabled;
        applyOverlayState(ColorUtils.toRgbaArray(color));
        fX drawContext = fX.a();
        fZ tess = drawContext.c();
        double idx = (startIndex + totalSlices) % totalSlices;
        double stepDeg = 360.0D / totalSlices;
        double a0 = stepDeg * idx;
        // Here progress is a span in slices, not a trim. For example, with 8 slices, index 1 and
        // progress 2.5 cover 45 to 157.5 degrees.
        double a1 = stepDeg * (idx + progress);
        for (double deg = a0; deg < a1 - 0.5D; ++deg) {
            double curr = -deg * 3.141592653589793D / 180.0D;
            double prev = (-deg - 1.0D) * 3.141592653589793D / 180.0D;
            double xi0 = Math.cos(curr) * innerRadius;
            double yi0 = -Math.sin(curr) * innerRadius;
            double xi1 = Math.cos(prev) * innerRadius;
            double yi1 = -Math.sin(prev) * innerRadius;
            double xo0 = Math.cos(curr) * outerRadius;
            double yo0 = -Math.sin(curr) * outerRadius;
            double xo1 = Math.cos(prev) * outerRadius;
            double yo1 = -Math.sin(prev) * outerRadius;
            tess.b(7);
            tess.b(cx + xo0, cy + yo0, 0.0D);
            tess.b(cx + xo1, cy + yo1, 0.0D);
            tess.b(cx + xi1, cy + yi1, 0.0D);
            tess.b(cx + xi0, cy + yi0, 0.0D);
            drawContext.b();
            if (debug) {
                // Leaves without restoring the GL state
                return;
            }
        }
        restoreDefaultState();
    }
}
