// WidgetState: the obfuscator's flow guard the sliders read: non-zero on the plain path.
package net;

public class WidgetState {
    private static int state = 1;

    public static int getState() {
        return state;
    }
}
