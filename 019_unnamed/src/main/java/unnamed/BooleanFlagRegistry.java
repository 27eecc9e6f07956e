package unnamed;

/** A flag table that NumberConverter reads to pick its branches: set, so it takes its usual ones. */
public class BooleanFlagRegistry {
    private static final net.minecraft.rU[] holder = new net.minecraft.rU[0];

    public static net.minecraft.rU[] getHolder() {
        return holder;
    }
}
