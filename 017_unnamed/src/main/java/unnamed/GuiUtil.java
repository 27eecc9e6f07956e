// Written from its caller (ElementButtonWidget): the guard array its opaque check reads (set, so the check passes).
package unnamed;

public final class GuiUtil {
    private static String[] flags = new String[0];

    public static String[] getFlags() {
        return flags;
    }
}
