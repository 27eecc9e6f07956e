package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class UtilityModule extends Module {
    public UtilityModule() {
        super("", Category.PLAYER, 0, 0, false);
    }
}
