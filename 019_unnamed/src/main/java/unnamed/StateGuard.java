package unnamed;

/** A flag table that the code reads to pick its branches: unset, so they take their usual ones. */
public class StateGuard {
    public static net.minecraft.rU[] getMappings() {
        return null;
    }
}
