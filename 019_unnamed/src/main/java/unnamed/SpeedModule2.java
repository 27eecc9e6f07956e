package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class SpeedModule2 extends Module {
    public SpeedModule2() {
        super("", Category.MOVEMENT, 0, 0, false);
    }
}
