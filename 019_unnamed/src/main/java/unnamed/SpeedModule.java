package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class SpeedModule extends Module {
    public SpeedModule() {
        super("", Category.MOVEMENT, 0, 0, false);
    }
}
