// ColorPalette: the mod's own layout and colours of its click GUI panels: a panel's width (colorIndex) and header
// height (index), the text colour (mode), the hover and background colours, and whether hovering highlights.
// The values are plain ones: the client's own stand among its hidden strings.
package net;

public class ColorPalette {
    public static int colorIndex = 110;
    public static int index = 18;
    public static int mode = 0xFFFFFFFF;
    public static boolean ready = true;
    private static final int HOVER = 0x40FFFFFF;
    private static final int BACKGROUND = 0xE0181818;
    /** The obfuscator's guard: null on the plain path. */
    private static String key;

    public static int getColorB() {
        return HOVER;
    }

    public static int getColorC() {
        return BACKGROUND;
    }

    public static String getKey() {
        return key;
    }

    public static void setKey(String value) {
        key = value;
    }
}
