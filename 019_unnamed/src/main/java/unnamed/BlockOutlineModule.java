package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class BlockOutlineModule extends Module {
    public BlockOutlineModule() {
        super("", Category.RENDER, 0, 0, false);
    }
}
