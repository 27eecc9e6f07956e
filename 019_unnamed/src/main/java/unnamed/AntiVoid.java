package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class AntiVoid extends Module {
    public AntiVoid() {
        super("", Category.MOVEMENT, 0, 0, false);
    }
}
