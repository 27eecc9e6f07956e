package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class WorldModule extends Module {
    public WorldModule() {
        super("", Category.PLAYER, 0, 0, false);
    }
}
