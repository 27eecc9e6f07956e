package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class Scaffold extends Module {
    public Scaffold() {
        super("", Category.PLAYER, 0, 0, false);
    }
}
