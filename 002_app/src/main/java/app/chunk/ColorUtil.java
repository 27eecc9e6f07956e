package app.chunk;

/** Colours as ARGB ints: named colours, and packing red, green, blue and alpha into one. */
public class ColorUtil {
    public static final ColorUtil WHITE = new ColorUtil(0xFFFFFFFF);
    public static final ColorUtil RED = new ColorUtil(0xFFFF0000);
    public final int c;
    public final int argb;
    public final int color;

    private ColorUtil(int argb) {
        this.c = this.argb = this.color = argb;
    }

    public static int toArgb(int red, int green, int blue, int alpha) {
        return (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
    }

    public static int getColor(int red, int green, int blue, int alpha) {
        return toArgb(red, green, blue, alpha);
    }

    public static int packColor(Object[] args) {
        return toArgb((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
    }
}
