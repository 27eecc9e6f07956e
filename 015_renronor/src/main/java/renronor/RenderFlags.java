package renronor;

/**
 * A font the client draws with (the game's own font, or a TrueType one), and the one flag that the obfuscated draw
 * loops test: it starts cleared, and only the paths that the flag guards set it.
 */
public abstract class RenderFlags {
    private static boolean flag;

    public static boolean isFlagSet() {
        return flag;
    }

    public static void setFlag(boolean on) {
        flag = on;
    }

    public static boolean isAltFlagSet() {
        return !flag;
    }

    public static boolean isFlagOn() {
        return !flag;
    }

    public static boolean isFlagOff() {
        return flag;
    }

    public abstract int drawString(String text, float x, float y, int color);

    public abstract int drawStringWithShadow(String text, float x, float y, int color);

    public abstract int getStringWidth(String text);

    public abstract int getFontHeight();

    public int getWidth(String text) {
        return getStringWidth(text);
    }

    public int getHeight() {
        return getFontHeight();
    }
}
