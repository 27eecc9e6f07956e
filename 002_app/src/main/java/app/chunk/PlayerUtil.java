package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "PlayerUtil", category = Category.MISC)
public class PlayerUtil extends Module {
    /** Whether another inventory job is under way (none in this part takes the inventory). */
    public static boolean isBusy(Object[] args) {
        return false;
    }
}
