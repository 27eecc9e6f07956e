package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class ToggleModule extends Module {
    public ToggleModule() {
        super("", Category.MISC, 0, 0, false);
    }
}
