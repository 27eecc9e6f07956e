package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class Tracers extends Module {
    public Tracers() {
        super("", Category.RENDER, 0, 0, false);
    }
}
