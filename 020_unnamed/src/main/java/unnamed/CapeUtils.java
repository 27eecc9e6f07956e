package unnamed;

/** The HUD's rounded panels: filled (drawRoundedRect) and outlined (drawRoundedOutline), drawn as rectangles. */
public class CapeUtils {
    public static void drawRoundedRect(float left, float top, float right, float bottom, float radius, int color) {
        ShapeRenderer.drawRect(left, top, right, bottom, color);
    }

    public static void drawRoundedOutline(float left, float top, float right, float bottom, float radius, float width, int color) {
        ShapeRenderer.drawRectBorder(left, top, right, bottom, color, width);
    }
}
