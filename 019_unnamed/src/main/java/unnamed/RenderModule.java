package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class RenderModule extends Module {
    public RenderModule() {
        super("", Category.RENDER, 0, 0, false);
    }
}
