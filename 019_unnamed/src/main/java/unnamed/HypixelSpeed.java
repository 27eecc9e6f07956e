package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class HypixelSpeed extends Module {
    public HypixelSpeed() {
        super("", Category.MOVEMENT, 0, 0, false);
    }
}
