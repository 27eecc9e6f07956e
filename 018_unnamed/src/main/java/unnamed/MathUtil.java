package unnamed;

/** Small helpers for the GUI's geometry. */
public class MathUtil {
    public static float mapRange(float value, float fromLow, float fromHigh, float toLow, float toHigh) {
        return toLow + (value - fromLow) * (toHigh - toLow) / (fromHigh - fromLow);
    }

    public static boolean isInRect(int x, int y, int left, int top, int right, int bottom) {
        return x >= left && x < right && y >= top && y < bottom;
    }

    public static boolean isHovered(int x, int y, int left, int top, int right, int bottom) {
        return isInRect(x, y, left, top, right, bottom);
    }
}
