package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class NoSlowModule extends Module {
    /** 017: the blocks that 017's InventoryCleaner always throws out (none is named in the first commit). */
    public static final java.util.List<Object> items = new java.util.ArrayList<>();

    public NoSlowModule() {
        super("", Category.MOVEMENT, 0, 0, false);
    }
}
