package dortevex;

import net.minecraft.client.bC;

/**
 * The click screen's helpers: the screen's origin, to which its rows are placed; whether the mouse is
 * over a box (x1 to x2, y1 to y2); a colour from its parts.
 */
public final class FloatOperation {
    public static double originX, originY;

    public static double getOriginX() {
        return originX;
    }

    public static double getOriginY() {
        return originY;
    }

    public static boolean isHovered(double x1, double x2, double y1, double y2) {
        bC game = bC.a_13();
        return game.getMouseX() >= x1 && game.getMouseX() <= x2 && game.getMouseY() >= y1 && game.getMouseY() <= y2;
    }

    public static int rgb(int red, int green, int blue) {
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }
}
