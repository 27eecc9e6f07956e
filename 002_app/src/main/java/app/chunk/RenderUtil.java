package app.chunk;

/** {@link DrawUtil} under the name some files call it by, with the forms those files call it in. */
public class RenderUtil extends DrawUtil {
    public static double[] worldToScreen(Object[] args) {
        return gluProjectToScreen(args);
    }

    public static double[] entityToScreen(Object[] args) {
        return projectEntityToScreen(args);
    }

    public static double[] gluProjectToScreen(double x, double y, double z) {
        return gluProjectToScreen(new Object[]{x, y, z});
    }

    public static boolean isHovered(Object[] args) {
        return isPointInRectSized(args);
    }

    /** x, y, width, height, radius, colour. */
    public static void drawRoundedRect(Object[] args) {
        drawRoundedRectFillSized(args);
    }

    public static void drawRoundedRectBorder(Object[] args) {
        drawRoundedRectFillSized(args);
    }

    public static void drawRectColored(float x1, float y1, float x2, float y2, int color) {
        drawRectColored(new Object[]{x1, y1, x2, y2, color});
    }

    public static void applyArgbColor(int color) {
        applyArgbColor(new Object[]{color});
    }
}
