/*
 * Declares the drawing and measuring operations each font renderer supplies, plus two forwarding
 * aliases. It also keeps a single static state integer shared by all subclasses. The static block
 * sets that state to 109 when it is still 0, and getMaskValue gives a nonzero mask only while the
 * state is 0.
 */
package net;

public abstract class FontRendererBase {
    /**
     * A single static value for the whole process. BitmapFont reads it to decide whether to
     * measure, whether to finish a quad with zW.G, and whether to skip redundant rebuilds.
     */
    private static int currentState;

    static {
        if (getState() == 0) {
            setState(109);
        }
    }

    public abstract float drawString(String text, double x, double y, int color);


    public abstract float drawStringShadow(String text, double x, double z, int color, boolean dropShadow);

    public abstract float drawStringCentered(String text, double x, double y, int color);

    public abstract float drawStringRight(String text, double x, double y, int color);

    public abstract int getStringWidth(String text);

    public abstract int getFontHeight();

    // The names the click GUI rows call: the height, and a text drawn where its right-aligned place was worked out.
    public int getHeight() {
        return getFontHeight();
    }

    public float drawRightString(String text, double x, double y, int color) {
        // The text goes through unshifted, so the caller must already have subtracted its width
        // from x.
        return drawString(text, x, y, color);
    }

    public static void setState(int state) {
        currentState = state;
    }
    public static int getState() {
        return currentState;
    }
    public static int getMaskValue() {
        if (getState()==0) {
            return 0b1000001;
        } else return 0;
    }
}
