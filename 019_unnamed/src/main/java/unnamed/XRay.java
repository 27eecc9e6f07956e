package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class XRay extends Module {
    public XRay() {
        super("", Category.PLAYER, 0, 0, false);
    }
}
