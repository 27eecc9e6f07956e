package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class Overlay extends Module {
    public Overlay() {
        super("", Category.RENDER, 0, 0, false);
    }
}
