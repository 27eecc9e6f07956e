package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class SpeedModule3 extends Module {
    public SpeedModule3() {
        super("", Category.MOVEMENT, 0, 0, false);
    }
}
