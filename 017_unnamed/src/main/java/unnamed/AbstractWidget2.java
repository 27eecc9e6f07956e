// Written from its caller (TextListWidget): the guard its opaque check reads (false, so every label is drawn).
package unnamed;

public final class AbstractWidget2 {
    private static boolean uninitialized;

    public static boolean isUninitialized() {
        return uninitialized;
    }
}
