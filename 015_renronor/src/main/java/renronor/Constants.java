package renronor;

/**
 * The vertex attribute slots that a shader pack's extra vertex data is bound to, and the guard value the vertex and
 * matrix helpers read (set, as their obfuscated loops need to run through).
 */
public final class Constants {
    public static int midTexCoordAttrib = 11;
    public static int tangentAttrib = 12;
    public static int blockKeyAttrib = 13;
    private static net.minecraft.by[] guardFlags = new net.minecraft.by[0];

    public static net.minecraft.by[] getGuardFlags() {
        return guardFlags;
    }

    public static void setGuardFlags(net.minecraft.by[] flags) {
        guardFlags = flags;
    }
}
