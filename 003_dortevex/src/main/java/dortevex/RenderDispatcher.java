package dortevex;

/**
 * The obfuscator's loop guards the GUI asks: stop 0 and continue 1, so every button is laid out and reached.
 */
public class RenderDispatcher {
    public static int stopFlag() {
        return 0;
    }

    public static int continueFlag() {
        return 1;
    }
}
