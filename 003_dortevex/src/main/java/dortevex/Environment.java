package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs. Also the base of a click
 * screen's rows (BindButton): its place relative to the screen's origin and its size, drawn at a
 * place, and the mouse and keys it takes.
 */
public class Environment {
    public double x, y, width, height;

    public Environment(World screen, double x, double y, double width, double height, Frame dependent) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void draw(double x, double y) {
    }

    public boolean mouseClicked(int button) {
        return false;
    }

    public boolean keyTyped(char typedChar, int keyCode) {
        return false;
    }

    /** Whether the mouse is over it. */
    protected boolean isMouseOver(Object[] args) {
        double left = FloatOperation.getOriginX() + x, top = FloatOperation.getOriginY() + y;
        return FloatOperation.isHovered(left, left + width, top, top + height);
    }

    public static String flag() {
        return null;
    }

    public static boolean isTypeCheckEnabled() {
        return false;
    }

    public static boolean isSingleStepEnabled() {
        return false;
    }
}
