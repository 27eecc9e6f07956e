package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class Climb extends Module {
    public Climb() {
        super("", Category.MOVEMENT, 0, 0, false);
    }
}
