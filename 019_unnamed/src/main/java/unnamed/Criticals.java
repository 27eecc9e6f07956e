package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class Criticals extends Module {
    public Criticals() {
        super("", Category.COMBAT, 0, 0, false);
    }
}
