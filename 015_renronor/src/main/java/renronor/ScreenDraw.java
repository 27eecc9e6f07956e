package renronor;

/** Draws a screen element's background: colors(from, to) the two colours of its gradient; drawing needs a window. */
public final class ScreenDraw {
    private ScreenDraw() {
    }

    public static int[] colors(int from, int to) {
        return new int[] {from, to};
    }

    public static void draw(int size, int[] colors, int left, int top, boolean horizontal, boolean rounded) {
    }
}
