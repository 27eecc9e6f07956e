package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class FullbrightModule extends Module {
    public FullbrightModule() {
        super("", Category.RENDER, 0, 0, false);
    }
}
