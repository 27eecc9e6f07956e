// Stands in for the settings GUIs' rectangle helper: a rectangle filled from its corners in one colour, or lined and filled.
package unnamed;

public class GuiDrawUtils {
    public static void drawRect(double left, double top, double right, double bottom, int color) {
        DrawUtils3.drawColoredRect((float) left, (float) top, (float) right, (float) bottom, color);
    }

    /** A rectangle with a line round it and a fill from its top colour to its bottom colour. */
    public static void drawOutlineRect(int left, int top, int right, int bottom, int lineWidth, int lineColor, int topColor, int bottomColor) {
        DrawUtils.drawLinedBox(left, top, right, bottom, lineWidth, lineColor, topColor, bottomColor);
    }
}
