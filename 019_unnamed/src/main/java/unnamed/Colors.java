package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class Colors extends Module {
    public Colors() {
        super("", Category.RENDER, 0, 0, false);
    }
}
