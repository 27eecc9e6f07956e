package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class SafewalkModule extends Module {
    public SafewalkModule() {
        super("", Category.MOVEMENT, 0, 0, false);
    }
}
