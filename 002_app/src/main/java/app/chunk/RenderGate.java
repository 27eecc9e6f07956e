package app.chunk;

/** A flag the font atlas tests on each glyph; it stays open while the game runs. */
public class RenderGate {
    private static boolean open = true;

    public static boolean isOpen() {
        return open;
    }

    public static void setOpen(boolean value) {
        open = value;
    }
}
